/*
 * Shows a rotating list of avatar-and-text notices in a ViewFlipper that changes item every 10
 * seconds with the notice_in and notice_out animations. The constructor inflates view_flipper_xml
 * and binds the flipper through ButterKnife. Each startFlipping method clears the flipper,
 * inflates one view_flipper_item_txt_img row per bean and starts the rotation. startFlipping shows
 * a user's name, message and avatar; startFlipping2 hides the name and shows only the avatar and
 * the amount earned by sharing.
 */
package mylibrary.myview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.NoticeItemBean;
import com.lorrabex.bbpig.databean.welfare.ShareShowDataBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class MyViewFlipperViewTxtImg extends LinearLayout{
	@BindView(R.id.body_LinearLayout)
	LinearLayout bodyLinearLayout;
	@BindView(R.id.M_ViewFlipper)
    ViewFlipper vf;
	private Context context;
	/**
	 * Inflates and binds the same layout as the XML constructor.
	 */
	public MyViewFlipperViewTxtImg(Context context) {
		this(context, null);
	}
	
	public MyViewFlipperViewTxtImg(Context context, AttributeSet attrs){
		super( context, attrs );
		this.context = context;
		setOrientation( HORIZONTAL );
		LayoutInflater.from(context).inflate(R.layout.view_flipper_xml, this);
		ButterKnife.bind(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Set only when inflated from XML; a view built in code keeps the flipper's default
		// animations and interval.
		vf.setInAnimation(context, R.anim.notice_in);
		vf.setOutAnimation(context, R.anim.notice_out);
		vf.setFlipInterval(10000);
	}

	/**
	 * Needs an Activity context for the layout inflater cast; rows are inflated without a parent
	 * and added to the flipper in list order.
	 */
	public void startFlipping(List<NoticeItemBean> list){
		vf.removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++){
			NoticeItemBean bean = list.get(i);
            View v=((Activity) context).getLayoutInflater().inflate(R.layout.view_flipper_item_txt_img, null);
			SimpleDraweeView userheader_SimpleDraweeView = (SimpleDraweeView) v.findViewById(R.id.userheader_SimpleDraweeView);
            TextView toast_user_name_TextView = (TextView) v.findViewById(R.id.toast_user_name_TextView);
            TextView toast_content_TextView = (TextView) v.findViewById(R.id.toast_content_TextView);
			toast_user_name_TextView.setText(bean.getUsername());
			// "" + turns a null content into the text "null" rather than an empty label.
			toast_content_TextView.setText("" + bean.getContent());
			// The avatar URL goes through the same "" + conversion, so a null avatar is passed as
			// "null".
			ImageLoaderUtils.getInstance().setImage(userheader_SimpleDraweeView, "" + bean.getAvatar(), 10);
            vf.addView(v);
        }
		vf.startFlipping();
	}
	/**
	 * Same row layout as startFlipping, but fed share records instead of notices.
	 */
	public void startFlipping2(List<ShareShowDataBean> list){
		vf.removeAllViews();

		int size = list.size();
		for (int i = 0; i < size; i++){
			ShareShowDataBean bean = list.get(i);
			View v=((Activity) context).getLayoutInflater().inflate(R.layout.view_flipper_item_txt_img, null);
			SimpleDraweeView userheader_SimpleDraweeView = (SimpleDraweeView) v.findViewById(R.id.userheader_SimpleDraweeView);
			TextView toast_user_name_TextView = (TextView) v.findViewById(R.id.toast_user_name_TextView);
			TextView toast_content_TextView = (TextView) v.findViewById(R.id.toast_content_TextView);
			// The name label is hidden, leaving only the avatar and the formatted amount in each
			// row.
			toast_user_name_TextView.setVisibility(View.GONE);
			toast_content_TextView.setText("分享赚了" + StringUtil.string_to_price(bean.getMoney()) + "元");
			ImageLoaderUtils.getInstance().setImage(userheader_SimpleDraweeView, "" + bean.getAvatar(), 10);
			vf.addView(v);
		}
		vf.startFlipping();
	}
}

/*
 * Shows a rotating list of text notices in a ViewFlipper that changes item every 10 seconds with
 * the notice_in and notice_out animations. The constructor inflates view_flipper_xml and binds the
 * flipper through ButterKnife. startFlipping replaces the flipper's items with one text row per
 * bean, giving the masked nickname and the formatted amount, then starts the rotation.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.welfare.ShareShowDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class MyViewFlipperViewTxt extends LinearLayout{
	@BindView(R.id.body_LinearLayout)
	LinearLayout bodyLinearLayout;
	@BindView(R.id.M_ViewFlipper)
    ViewFlipper vf;
	private Context context;
	/**
	 * Delegates to the two-argument constructor, which inflates and binds the layout.
	 */
	public MyViewFlipperViewTxt(Context context) {
		this(context, null);
	}
	
	public MyViewFlipperViewTxt(Context context, AttributeSet attrs){
		super( context, attrs );
		this.context = context;
		setOrientation( HORIZONTAL );
		LayoutInflater.from(context).inflate(R.layout.view_flipper_xml, this);
		// Binding must follow the inflate, since the bound views are children that the inflate
		// adds.
		ButterKnife.bind(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// onFinishInflate runs only when this view is inflated from XML, so a view built in code
		// gets no animations or interval.
		vf.setInAnimation(context, R.anim.notice_in);
		vf.setOutAnimation(context, R.anim.notice_out);
		vf.setFlipInterval(10000);
	}

	/**
	 * Clears the old rows first, so repeat calls replace them. The context must be an Activity
	 * because of the cast below, and a null list throws on size().
	 */
	public void startFlipping(List<ShareShowDataBean> list){
		vf.removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++){
            ShareShowDataBean bean = list.get(i);
            View v=((Activity) context).getLayoutInflater().inflate(R.layout.view_flipper_item_txt, null);
            TextView content_TextView = (TextView) v.findViewById(R.id.content_TextView);
            content_TextView.setText("" + StringUtil.string_to_savethree(bean.getNickname()) + " 的好友团为TA赚得￥" + StringUtil.string_to_price(bean.getMoney()));

            // Every row's text is set to white here, whatever the item layout defines.
            content_TextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            vf.addView(v);
        }
		vf.startFlipping();
	}
}

/*
 * Builds the rows of a friends ranking list from FriendsRankDataBean entries, showing nickname,
 * total income and today's value for each. getView reuses recycled rows through a ViewHolder
 * stored in the view's tag and fills it from the bean at the same position. The first three
 * positions show a medal image in place of the rank text, while later positions hide the image and
 * show a text rank. Order in the list is the displayed ranking, since the rank shown comes only
 * from the position.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.FriendsRankDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class FriendsRankAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference and never null-checked; getCount would throw if it were null.
     */
    private List<FriendsRankDataBean> list;

    public FriendsRankAdapter(Context context, List<FriendsRankDataBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as id, matching how the rank is derived purely from position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated only when nothing is recycled; the holder is attached as the tag so the
            // else branch can recover it.
            convertView = mInflater.inflate(R.layout.friends_rank_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FriendsRankDataBean dataBean = list.get(position);
        if (dataBean != null) {
            holder.nameTextView.setText("" + dataBean.getNickname());
            // Total income goes through string_to_wan while today's value goes through
            // string_to_int, so the two columns are formatted differently.
            holder.allIncomeTextView.setText("" + StringUtil.string_to_wan(dataBean.getEquity_income()));
            holder.todayIncomeTextView.setText("" + StringUtil.string_to_int(dataBean.getEquity_val()));

            // Both views are set in every branch because a recycled row may come from another
            // rank, e.g. a row last used at position 0 with its badge shown must hide it again
            // when reused at position 5.
            switch (position) {
                case 0:
                    holder.numImageView.setVisibility(View.VISIBLE);
                    holder.numImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.num001));
                    holder.rankDescTextView.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.numImageView.setVisibility(View.VISIBLE);
                    holder.numImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.num002));
                    holder.rankDescTextView.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.numImageView.setVisibility(View.VISIBLE);
                    holder.numImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.num003));
                    holder.rankDescTextView.setVisibility(View.GONE);
                    break;

                default:
                    holder.numImageView.setVisibility(View.GONE);
                    holder.rankDescTextView.setVisibility(View.VISIBLE);
                    // Ranks are one-based, so position 3 shows "NO.4".
                    holder.rankDescTextView.setText("NO." + (position + 1));

                    break;
            }

        }

        return convertView;
    }

    /**
     * Caches the five row views found once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.num_ImageView)
        ImageView numImageView;
        @BindView(R.id.rank_desc_TextView)
        TextView rankDescTextView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.today_income_TextView)
        TextView todayIncomeTextView;
        @BindView(R.id.all_income_TextView)
        TextView allIncomeTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a list widget one row per IncomeDetailDataBean, showing its name, order count and
 * commission. getView reuses a recycled row when one is passed in and gets its ViewHolder back
 * from the view tag, so it inflates and binds only for new rows. The list given to the constructor
 * is kept by reference and read on every call.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.IncomeDetailDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

/**
 * 收益详情：各平台的付款笔数和预估收益
 */
public class IncomeDetailAdapter extends BaseAdapter {

    public Context mContext;
    private List<IncomeDetailDataBean> list;
    private LayoutInflater inflater;

    /**
     * The list must be non-null, since getCount calls size on it. The inflater is built once here
     * so getView does not look it up for each row.
     */
    public IncomeDetailAdapter(Context mContext, List<IncomeDetailDataBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no row is free to reuse: inflate the item layout and store the bound
        // views in its tag, so later reuse skips the lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.income_detail_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        IncomeDetailDataBean dataBean = list.get(i);
        // Null entries are skipped, and the row is returned without its texts being set.
        if (dataBean != null) {
            // Concatenating with "" turns the value into a String whatever its type; a null
            // becomes the text "null".
            viewHolder.nameTextView.setText(dataBean.getName() + "");
            viewHolder.orderNumTextView.setText(dataBean.getOrder_num() + "");
            // The commission is formatted by StringUtil.string_to_price and prefixed with the ￥
            // sign.
            viewHolder.commissionTextView.setText("￥" + StringUtil.string_to_price(dataBean.getCommission()));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.order_num_TextView)
        TextView orderNumTextView;
        @BindView(R.id.commission_TextView)
        TextView commissionTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows an inflated layout with a single tip text view for an empty list; setValue replaces the
 * tip text and makes a tap pass the stored context and the given path to MyArouterUntil.start.
 */
package mylibrary.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrabex.bbpig.R;

import mylibrary.arouteruntil.MyArouterUntil;

/**
 * 列表无数据时显示的空页面；设置了跳转路径后，提示文字可点击跳转
 */
public class EmptyView extends LinearLayout {
    /**
     * Kept from the constructor so the click listener built in setValue can hand it to
     * MyArouterUntil.start.
     */
    private Context context;
    private TextView mEmptyTextView;

    public EmptyView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.empty_view_xml, this);
        mEmptyTextView = findViewById(R.id.empty_TextView);
    }

    /**
     * bottonName replaces the tip text, and a tap on it opens the route path.
     */
    public void setValue(String bottonName, final String path) {
        mEmptyTextView.setText(bottonName);
        mEmptyTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyArouterUntil.start(context, path);
            }
        });
    }
}

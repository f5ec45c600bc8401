/*
 * Opens USER1's recharge records by route and checks the server's three orders, newest first, with
 * their status labels. It then taps the oldest order and checks the detail screen that loads for
 * it.
 */
package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeRecordsTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersOrdersNewestFirstAndATapOpensTheDetail() {
        MainActivity main = TestHost.main();
        MyRechargeCordActivity records = TestHost.open(main, "/user/MyRechargeCordActivity", null, MyRechargeCordActivity.class);
        ListView list = records.findViewById(R.id.m_ListView);
        // This list has no header, so 3 means exactly the three orders, and position 0 is the
        // newest.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 3);

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("话费充值 30元", text(first, R.id.name_TextView));
        assertEquals("30.00", text(first, R.id.money_TextView));
        assertEquals("交易关闭", text(first, R.id.status_TextView));
        assertEquals("交易退款", text(list.getAdapter().getView(1, null, list), R.id.status_TextView));
        View last = list.getAdapter().getView(2, null, list);
        assertEquals("交易成功", text(last, R.id.status_TextView));
        assertEquals("2024-05-01 10:00:00", text(last, R.id.date_textView));

        // The row is built fresh from the adapter, so the click reaches the handler the adapter
        // attached to its main layout, which opens the detail.
        last.findViewById(R.id.main_layout).performClick();
        MyRechargeDetailActivity detail = TestHost.next(records, MyRechargeDetailActivity.class);
        // The detail fills in after its own request, so the order id is waited on before the other
        // fields are read.
        TestHost.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.order_id_TextView).equals("R2024050101"));
        View d = detail.getWindow().getDecorView();
        assertEquals("交易成功", text(d, R.id.order_status_TextView));
        assertEquals("充值成功", text(d, R.id.send_status_TextView));
        // The amount paid, 49.50, is below the 50.00 face value.
        assertEquals("49.50", text(d, R.id.order_actually_price_TextView));
        assertEquals("50.00", text(d, R.id.card_price_TextView));
        assertEquals("13800000001", text(d, R.id.cardnumber_TextView));
        assertEquals("WX20240501100000", text(d, R.id.order_no_TextView));
        // The refund block stays hidden for a successful order.
        assertEquals(View.GONE, d.findViewById(R.id.refund_LinearLayout).getVisibility());
    }
}

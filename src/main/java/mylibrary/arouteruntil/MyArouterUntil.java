/*
 * Wraps ARouter navigation so screens open with a shared animation pair, optionally carrying a
 * Bundle and optionally finishing the calling Activity once the target has arrived. Each overload
 * builds a Postcard from a route path, attaches extras and a transition, and then navigates. Where
 * a NavCallback is passed, its hooks decide what follows. Only the single-route overload reacts to
 * a lost route, by retrying with the main route. The request-code overload attaches no callback
 * and needs an Activity to start the target from.
 */
package mylibrary.arouteruntil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrabex.bbpig.R;

public class MyArouterUntil {
    /**
     * On a lost route it calls itself again with the main route path, so an unknown path lands on
     * the main screen instead of doing nothing.
     */
    public static void start(Context mContext, String ActivityName) {
        ARouter.getInstance().build(ActivityName)
                .withTransition(R.anim.push_right_in, R.anim.push_stand).navigation(mContext, new NavCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        start(mContext, "/base/MainActivity");
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }




    //是否关闭当前页
    public static void start(Context mContext, String ActivityName, boolean isfinish) {
        ARouter.getInstance().build(ActivityName)
                .withTransition(R.anim.push_right_in, R.anim.push_stand).navigation(mContext, new NavCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishing waits for onArrival, so the caller stays open if the route is
                        // lost or interrupted. mContext must be an Activity here because of the
                        // cast. Calling overridePendingTransition after finish applies the
                        // transition pair to the closing screen.
                        if (isfinish) {
                            Activity activity = (Activity) mContext;
                            activity.finish();
                            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_stand);
                        }
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }

    public static void start(Context mContext, String ActivityName, Bundle bundle) {
        // The bundle is attached under a key equal to the route path. The target must therefore
        // read it back with that same string, e.g. "/shop/GoodsListActivity".
        ARouter.getInstance().build(ActivityName)
                .withBundle(ActivityName, bundle)
                .withTransition(R.anim.push_right_in, R.anim.push_stand).navigation(mContext, new NavCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {

                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }

    public static void start(Context mContext, String ActivityName, Bundle bundle, boolean isfinish) {
        ARouter.getInstance().build(ActivityName)
                .withBundle(ActivityName, bundle)
                .withTransition(R.anim.push_right_in, R.anim.push_stand).navigation(mContext, new NavCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // Same arrival-only finish as the route-and-flag overload, with the same
                        // Activity precondition on mContext.
                        if (isfinish) {
                            Activity activity = (Activity) mContext;
                            activity.finish();
                            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_stand);
                        }
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }


    /**
     * Same as the bundle overload but with the bottom-in and bottom-out animation pair. Every
     * callback is empty.
     */
    public static void start_bottom_in(Context mContext, String ActivityName, Bundle bundle) {
        ARouter.getInstance()
                .build(ActivityName)
                .withBundle(ActivityName, bundle)
                .withTransition(R.anim.push_buttom_in, R.anim.push_buttom_out)
                .navigation(mContext, new NavCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {

                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }

    /**
     * Navigating with a request code starts the target for a result from this Activity. With no
     * callback attached, a lost route is not redirected to the main screen.
     */
    public static void start(Activity context, String ActivityName,int requestcode) {
        ARouter.getInstance()
                .build(ActivityName)
                .withTransition(R.anim.push_right_in, R.anim.push_stand)
                .navigation(context,requestcode);
    }
}

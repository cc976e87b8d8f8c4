/*
 * Wraps the RD SDK's interstitial, banner and rewarded-video views, plus an exit dialog, as static
 * calls. Each method posts its work to MyActivity.handler, so MyActivity.onCreate must already
 * have set MyActivity.handler's owner and MyActivity.activity. The posted runnable builds the view
 * against that activity, registers an RDInterface and calls load. The listener's onLoadSuccess is
 * what finally calls show. The banner listener also places the SDK's returned view into
 * MyActivity's banner row.
 */
package com.vallanex.shooting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gzlt.dpjswj.mi.ww.sdk.Interfaces.RDInterface;
import com.gzlt.dpjswj.mi.ww.sdk.rds.BannerView;
import com.gzlt.dpjswj.mi.ww.sdk.rds.InterView;
import com.gzlt.dpjswj.mi.ww.sdk.rds.VideoView;

public class AdUtlis {

    /**
     * Loads an interstitial and shows it as soon as loading succeeds; a click on it calls
     * MyActivity.test.
     */
    public static void showInter() {
        MyActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                // The view is final so the anonymous listener can call show on the same instance
                // that load is later called on.
                final InterView interView = new InterView();
                interView.setInterface(MyActivity.activity.getContext(), new RDInterface() {
                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();

                        interView.show();
                    }

                    @Override
                    public void onClick() {
                        super.onClick();

                        //这里写你的点击后跳转
                        MyActivity.activity.test();
                    }
                });
                interView.load();
            }
        });
    }

    public static void showBanner(){
        MyActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                final BannerView bannerView = new BannerView();
                bannerView.setInterface(MyActivity.activity.getContext(), new RDInterface() {
                    @Override
                    public void rdView(ViewGroup viewGroup) {
                        super.rdView(viewGroup);

                        // rdView hands over the SDK's ad view, which is appended to MyActivity's
                        // horizontal banner row. Each call adds one more child, and nothing here
                        // removes earlier ones.
                        LinearLayout banner = MyActivity.activity.getBannerLayout();
                        FrameLayout.LayoutParams bannerLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The ad view gets a fixed 800 by 600 pixel size, while the row itself
                        // wraps its content and is pinned top-centre in MyActivity's FrameLayout.
                        LinearLayout.LayoutParams viewGroupLP = new LinearLayout.LayoutParams(800,600);
                        bannerLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                        banner.setLayoutParams(bannerLP);
                        viewGroup.setLayoutParams(viewGroupLP);
                        banner.addView(viewGroup);
                    }

                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();

                        bannerView.show();
                    }
                });
                bannerView.load();
            }
        });
    }

    /**
     * Forwards the video's load-success, show, click, close and error events to rdInterface. The
     * video is shown right after the caller's onLoadSuccess returns. rdInterface must be non-null,
     * since every callback dereferences it.
     */
    public static void showVideo(final RDInterface rdInterface){
        MyActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                final VideoView videoView = new VideoView();
                videoView.setInterface(MyActivity.activity.getContext(), new RDInterface(){
                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();
                        // Each event of the video is passed on to the caller's listener.
                        rdInterface.onLoadSuccess();
                        videoView.show();
                    }

                    @Override
                    public void onShow() {
                        rdInterface.onShow();
                    }

                    @Override
                    public void onClick() {
                        rdInterface.onClick();
                    }

                    @Override
                    public void onClose() {
                        rdInterface.onClose();
                    }

                    @Override
                    public void onError(String s) {
                        rdInterface.onError(s);
                    }
                });
                videoView.load();
            }
        });

    }

    public static void exit(){
        MyActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                // Builds a confirm-exit dialog on MyActivity. The positive button ends the game,
                // and the negative one only dismisses the dialog.
                new AlertDialog.Builder(MyActivity.activity.getContext()).setTitle("退出游戏")//设置对话框标题

                        .setMessage("是否退出游戏")//设置显示的内容

                        .setPositiveButton("确定",new DialogInterface.OnClickListener() {//添加确定按钮

                            @Override

                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                MyActivity.activity.finish();
                                // finish alone only closes the activity; System.exit(0) then stops
                                // the whole process.
                                System.exit(0);

                            }

                        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {//添加返回按钮

                    @Override

                    public void onClick(DialogInterface dialog, int which) {//响应事件

                        dialog.dismiss();
                    }

                }).create().show();//在按键响应事件中显示此对话框
            }
        });
    }

}

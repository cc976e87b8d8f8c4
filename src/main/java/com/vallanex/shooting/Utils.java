/*
 * Static helpers keyed by UI label strings. getstring maps English labels to Chinese text, and
 * is_hide names the panels that count as hidden. is_press reacts to a pressed label: it toggles
 * the shared flag on UnityPlayer.currentActivity's UI thread, and for a few labels it also shows a
 * banner, a Xiaomi interstitial or the exit dialog. Ad work goes through MyActivity.handler, so
 * MyActivity must already be created.
 */
package com.vallanex.shooting;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class Utils {

    /**
     * Tests run top to bottom and the first match wins, so a contains test catches any key holding
     * its word. For example, "Graphics Quality" returns 画质. key must be non-null, and keys
     * matching no label fall through to the suffix rule below.
     */
    public static String getstring(String key){
        if (key.equals("Privacy Policy")) {
            return "";
        }else if (key.equals("Thank You")){
            return "购买成功";
        }else if (key.equals("Purchaised")){
            return "已购买";
        }else if (key.equals("Press 'Close' to get back in the game.")){
            return "点击关闭,返回游戏";
        }else if (key.equals("Time Up")){
            return "超时";
        }else if (key.equals("Better Luck Next Time...")){
            return "希望您下次有好运通过";
        }else if (key.equals("Paused")){
            return "暂停";
        }else if (key.equals("Level Failed")){
            return "闯关失败";
        }else if (key.equals("Foot Shot")){
            return "射中脚部";
        }else if (key.equals("Head Shot")){
            return "爆头";
        }else if (key.equals("Total Coins")){
            return "总金币";
        }else if (key.equals("Body Shot")){
            return "射中身体";
        }else if (key.equals("Earned Coins")){
            return "本关奖励";
        }else if (key.equals("Leg/Arm Shot")){
            return "射中四肢";
        }else if (key.equals("Level Complete")){
            return "关卡完成";
        }else if (key.equals("Background")){
            return "背景音乐";
        }else if (key.equals("MEDIUM")){
            return "中";
        }else if (key.equals("Sound  Setting")){
            return "声音设置";
        }else if (key.contains("Graphics")){
            return "画质";
        }else if (key.equals("LOW")){
            return "低";
        }else if (key.equals("SFX")){
            return "音效";
        }else if (key.equals("HIGH")){
            return "高";
        }else if (key.equals("Close")){
            return "关闭";
        }else if (key.equals("No")){
            return "取消";
        }else if (key.equals("Yes")){
            return "确定";
        }else if (key.equals("Exit")){
            return "退出";
        }else if (key.equals("Are You Sure ?")){
            return "你确定退出？";
        }else if (key.contains("You Have InSufficient Coins")){
            return "你的金币不足";
        }else  if (key.contains("Play Game")){
            return "请去玩游戏获取金币";
        }else if (key.equals("SETTINGS")){
            return "设置";
        }else  if (key.equals("WEAPONS")){
            return "武器";
        }else  if (key.equals("MISSIONS")){
            return "关卡";
        }else  if (key.equals("STORE")){
            return "商店";
        }else  if (key.equals("EXIT")){
            return "退出";
        }else  if (key.equals("Loading...")){
            return "加载中...";
        }else if (key.equals("GUNS")){
            return "枪械";
        }else if (key.equals("HEALTH")){
            return "药包";
        }else if (key.equals("GRENADES")){
            return "手雷";
        }else if (key.equals("CAPACITY")){
            return "子弹量";
        }else if (key.contains("Firring")){
            return "射速";
        }else if (key.equals("DAMAGE")){
            return "威力";

        }else if (key.equals("Equiped")) {
            return "已装备";
        }else if (key.equals("Equip")){
            return "装备";

        }else if (key.equals("Buy")){
            return "购买";

        }else if (key.equals("RANGE")){
            return "射程";
        }else if (key.equals("Ok")){
            return "确定";

        }else if (key.equals("Play")){
            return "开始";
        }
        // After trimming, a key ending in k or K has every such letter replaced, not just the
        // last. The untrimmed key is used for the replacement, so surrounding spaces stay.
        // Example: "10k" becomes "10千", and "knock" becomes "千noc千"; only the case that matched
        // the ending is replaced.
        if (key.trim().endsWith("k")){
            return key.replace("k","千");
        }else if (key.trim().endsWith("K")){
            return key.replace("K","千");
        }
        // Keys matched by neither the table nor the suffix rule come back unchanged.
        return key;
    }

    public static boolean is_hide(String key){
        // True only for these five exact, case-sensitive keys; key must be non-null.
        return key.equals("parentGamePaused") || key.equals("parentLevel Comlete") || key.equals("parentLevel Failed") || key.equals("parentTime Up Dlg") || key.equals("Credits");
    }

    /**
     * Toggled by every block of is_press. Activity.runOnUiThread runs the toggle at once when the
     * caller is already on the UI thread and queues it otherwise. So whether a later flag test in
     * the same call sees an earlier toggle depends on the calling thread.
     */
    public static boolean flag = false;
    /**
     * Has seven blocks: Play, Button, Setting, Mission, retry, Next and hOME. A block whose key
     * matches toggles only when flag is true, and a block that does not match always toggles.
     * Example with flag false: "Play" matches the first block, which skips its toggle, and the six
     * others toggle, so flag ends false. "Exit" matches none, so seven toggles leave flag true.
     */
    public static void is_press(String key){
        System.out.println("----------玩家选择："+key);

        if (key.equals("Play")){
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });

        // The only block tested with contains, so any key with "Button" anywhere in it counts as a
        // match.
        if (key.contains("Button")){
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });
        if (key.equals("Setting")){
            // A Setting press loads and adds another banner through AdUtlis before its conditional
            // toggle.
            AdUtlis.showBanner();
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });
        // All key tests here are case-sensitive, so only the exact "sTORE" opens the interstitial.
        if (key.equals("sTORE")){
            showMiAd();
        }
        if (key.equals("Exit")){
            // The exit dialog is posted through MyActivity.handler, independent of the flag
            // toggles.
            AdUtlis.exit();
        }
        if (key.equals("wEAPONS")){

        }else if (key.equals("weapon")){

        }
        if (key.equals("Mission")){
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
            // Mission loads the interstitial after its conditional toggle has run or been queued.
            showMiAd();
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });

        if (key.equals("retry")){
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });
        if (key.equals("Next")){
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });

        if (key.equals("hOME")){
            if (flag)
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flag = !flag;
                    }
                });
        }else
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flag = !flag;
                }
            });

    }

    /**
     * Builds a Xiaomi interstitial worker over MyActivity's decor view, on MyActivity.handler's
     * thread, and loads it. onAdLoaded then shows it. Errors from building, loading or showing are
     * printed and otherwise ignored, and nothing is done on dismissal.
     */
    private static void showMiAd(){
        MyActivity.handler.post(new Runnable() {

            // A field rather than a local, because the listener is created inside getAdWorker's
            // own argument list and must reach the worker that call returns.
            public IAdWorker adWorker;
            @Override
            public void run() {
                try{
                    adWorker = AdWorkerFactory.getAdWorker(
                            MyActivity.activity,  // 上下文环境
                            (ViewGroup)MyActivity.activity.getWindow().getDecorView(),
                            new MimoAdListener(){
                                @Override
                                public void onAdLoaded(int i){
                                    try{
                                        adWorker.show();
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailed(String s) {
                                    System.out.println("小米插屏错误："+s);
                                }

                                @Override
                                public void onAdPresent() {

                                }

                                @Override
                                public void onAdClick(){

                                }

                                @Override
                                public void onStimulateSuccess() {

                                }

                                @Override
                                public void onAdDismissed() {

                                }
                            },
                            AdType.AD_INTERSTITIAL
                    );
                    adWorker.load("YOUR_AD_POSITION_ID");
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

        });



    }
}

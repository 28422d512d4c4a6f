/*
 * Hosts the game in a GameActivity subclass and forwards its lifecycle, back-key and
 * activity-result events to the middleClass singleton, passing the shared onCallBack each time. A
 * looping background track is created in onCreate, started in onResume, paused in onPause and
 * released in onDestroy, so it plays only while the activity is in the foreground. Unless the
 * package name ends in "mi", a bottom-left button opens a contact dialog.
 */
package com.pritatec.sdk;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.vivo.R;

import org.haxe.lime.GameActivity;

public class MyMainActivity extends GameActivity {

    private static final long CLICK_INTERVAL = 500L;
    public static Activity activity;
    /**
     * Time of the last accepted back press; it starts at zero, so the first press is accepted.
     */
    private static long mLastClickTime;
    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("==========onCreate", "onCreate...");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity = this;
        super.onCreate(savedInstanceState);
        // 设置一个定时器，延迟3秒后执行


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                middleClass.getInstance().init(MyMainActivity.this,MyMainActivity.this,true,false);


            }
        }, 3000L);

        // For example, a package ending in "vivo" gets the button, and one ending in "mi" does
        // not.
        if(!getPackageName().endsWith("mi")){

            Log.d("====000==", "onCreate...11111");

            addBtn();
        }



        if(mediaPlayer==null){
            mediaPlayer = MediaPlayer.create(this, R.raw.paopao); // 加载音频资源
            mediaPlayer.setLooping(true); // 设置循环播放
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
        // 切换回应用时启动音乐
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            Log.d("=============111", "start");
            mediaPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
        // 退出到桌面时暂停音乐
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            Log.d("=============111", "stop");
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
        if (mediaPlayer != null) {
            // Setting the field to null after release makes the null checks in onResume and
            // onPause skip the freed player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.d("==========退出", "keyCode:" + keyCode);

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only accepted presses update the timestamp. For example, an accepted press at 1000 followed
     * by a press at 1300 gives 300 < 500, so it returns true and keeps 1000; a press at 1600 gives
     * 600, so it returns false and records 1600.
     */
    protected static boolean isFastClick() {
        long now = System.currentTimeMillis();
        long delayTime = now - mLastClickTime;
        if (delayTime < CLICK_INTERVAL) {
            return true;
        } else {
            mLastClickTime = System.currentTimeMillis();
            return false;
        }
    }

    /**
     * Back is always consumed; other keys go on to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back down and back up events both arrive here, and both return true without reaching
        // super. A quick tap's up event comes within 500 ms of its accepted down event, so it is
        // filtered and otherExit runs once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isFastClick()) {
                Log.d("==========dispatchKey", "123");
                middleClass.getInstance().otherExit(onCallBack);

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Both callbacks are empty, so whatever middleClass reports through them is ignored here.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {

        @Override
        public void FiveOnSet(String s, boolean b) {

        }
        @Override
        public void ExitGame(boolean b) {
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        middleClass.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void addBtn(){
        Button bt  = new Button(this);

        // These sizes and margins are in pixels, so the 80 by 80 button's physical size depends on
        // screen density.
        FrameLayout.LayoutParams rlparams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bt.setBackgroundResource(R.drawable.kefu);



        rlparams.gravity=Gravity.LEFT | Gravity.BOTTOM;
        rlparams.leftMargin = 20;
        rlparams.bottomMargin = 20;
        rlparams.height = 80;
        rlparams.width = 80;
        addContentView(bt, rlparams);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("====000==", "onCreate...3333");
                MyMainActivity.this.setDialog();
            }
        });
    }
    void setDialog() {

            // Because it is not cancelable, back and outside touches do not close it; the OK
            // button with a null listener just dismisses it.
            Dialog dialog = new AlertDialog.Builder(this)
                    .setTitle("客服联系")//设置对话框的标题
                    .setCancelable(false)
                    .setPositiveButton("OK", null)
                    .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n "
                            +"客服邮箱：support@mail.example\n "
                            +"办公时间：08:00-19:00 (全年)")
                    .create();
            dialog.show();

    }

}

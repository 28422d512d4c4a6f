/*
 * Shows a launch screen chosen by package name suffix, then after 3000 ms opens MyMainActivity and
 * finishes itself. The first matching branch picks a layout resource; any other package, such as
 * one ending in "vivo", gets a full-window FrameLayout with the sp drawable as its background. The
 * navigation bar is hidden before any content is set.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.game.vivo.R;

public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hideNavigationBar();

		// Branches are tested in order and the first suffix match wins; a package name matching
		// none of them falls to the final else.
		if(getPackageName().endsWith("com.adriver.kpds.nearme.gamecenter")){
			setContentView(R.layout.activity_splash_oppo);
		}else if(getPackageName().endsWith("com.adriver.jjxrmnq.nearme.gamecenter")){
			setContentView(R.layout.activity_splash_oppo2);
		}else if(getPackageName().endsWith("com.adriver.kbdybdm.nearme.gamecenter")){
			setContentView(R.layout.activity_splash_oppo3);
		}else if(getPackageName().endsWith("com.pritatec.tcybdm.nearme.gamecenter")){
			setContentView(R.layout.activity_splash_oppo4);
		}else if(getPackageName().endsWith("huawei")){

			setContentView(R.layout.activity_splash_huawei);

		}else if(getPackageName().endsWith("com.pritatec.jjxrmnq.honor")){

			setContentView(R.layout.activity_splash_honor);

		}else if(getPackageName().endsWith("com.adriver.kbdybdm.honor")){

			setContentView(R.layout.activity_splash_honor2);

		}else{
			FrameLayout rl = new FrameLayout(SplashActivity.this);

			FrameLayout.LayoutParams rlparams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

			rl.setBackgroundResource(R.drawable.sp);

			// With MATCH_PARENT params, addContentView fills the window with the splash image
			// without needing a layout resource.
			addContentView(rl, rlparams);



		}

		//延时转到主页面
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				gotoMainActivity();
			}
		}, 3000);

	}

	//转到主页面
	public void gotoMainActivity() {
		Log.d("=========mili", "gotoMainActivity");
		Intent i = new Intent(SplashActivity.this, MyMainActivity.class);
		startActivity(i);
		// Finishing removes the splash from the back stack, so pressing back in the game does not
		// return here.
		SplashActivity.this.finish();
	}



	/**
	 * 隐藏底部的NavigationBar
	 */
	public void hideNavigationBar() {
		// KitKat and above use sticky immersive mode, where a swipe shows the bars briefly before
		// they hide again; older versions use low profile instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LOW_PROFILE);
		}
	}

}

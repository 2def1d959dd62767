/*
 * Launch screen that may show one splash ad before starting the game Activity, whose class name is
 * read through SPUtil. onCreate asks ChggManager to start the ad SDK and parses the ad switches.
 * It then either jumps straight to the game when GGType is 0, or loads a splash ad into the layout
 * container after a short delay. Dismissal and load failure both start the game and finish this
 * Activity, so the splash screen is not left behind.
 */
package com.valsatix.iq;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import cn.m4399.ad.R;

import com.valsatix.util.SPUtil;
import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

import java.util.ArrayList;
import java.util.List;

public class GameSplashActivity extends Activity implements OnAuSplashAdListener {
    private static final int FETCH_TIME_OUT = 3000;
    private static final String TAG = "SplashActivity";
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private ViewGroup container;
    private Class actClass;

    public boolean canIntent = false;

    //权限相关
    private String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private List<String> mPermissionList = new ArrayList<>();
    private boolean mCanJump = false;

    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {

            System.out.println("SplashActivity\u951b\u6c2c\u57b5\u6fee\u5b2a\u5bf2\u93b4\u612c\ufffd?");
            new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					 fetchAD();
					
				}
			}, 100);

        }

        @Override
        public void onFailed(String errorMessage) {
        	System.out.println("\u9352\u6fc6\ue750\u9356\u6827\u3051\u7490\ufffd+" + errorMessage);
        	startActivity(new Intent(GameSplashActivity.this, actClass));
        	finish();
        }
    };





	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Log.d(TAG, "onCreate");

        System.out.println("SoppoplashActivity oncreate");

        // initsdk reads ChggManager's application context and APPID, so appInit must already have
        // run on the shared instance before this Activity is created.
        ChggManager.getInstance().initsdk();

        try {
             // A missing key or an unknown class name is caught here and leaves actClass null.
             actClass =Class.forName(SPUtil.getValue(this, "mainGame_Activity",	null));
            System.out.println("==actClass=="+actClass);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "onCreate");
        System.out.println("SplashActivity oncreate");

        container = this.findViewById(com.mob4399.demo.R.id.layout_splash_container);


        // The switches must be parsed before the GGType test below.
        ChggTakeValueDeal.getInstance().init(this);
        
        // GGType 0 means no ads: the game starts at once and fetchAD is never scheduled.
        if(ChggTakeValueDeal.getInstance().getGGType()==0){
        	
             startActivity(new Intent(this, actClass));
             finish();
             return; 
        	
        	
        }
        // fetchAD runs 500 ms later on the main thread, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchAD();
            }
        }, 500);

    }


    /**
     * 获取资源id
     */
    public  int getResId(String resName, String resType) {
        return this.getResources().getIdentifier(resName, resType, this.getPackageName());
    }

    private void initSDK() {
    	ChggManager.getInstance().onlyInit(this);

    }



    private void fetchAD() {

        System.out.println("=====ChggManager.getInstance().SPLASH_POS_ID========"+ChggManager.getInstance().SPLASH_POS_ID);

    	// The SDK draws the splash into container and reports back through this Activity's
    	// OnAuSplashAdListener methods. The position ID comes from ChggManager.appInit.
    	new AdUnionSplash().loadSplashAd(
    		    this,
    		    container,
    		    ChggManager.getInstance().SPLASH_POS_ID,
    		    this
    		);
    }

    private void next() {
        if (canIntent) {
            startActivity(new Intent(this, actClass));
            finish();
        } else {
            canIntent = true;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here means the next onResume finds it false.
        canIntent = false;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards to the game only if canIntent is already true when onResume starts; the flag is
        // then set true.
        if (canIntent) {
            intentNext();
        }

        canIntent = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private void intentNext() {
        if (canIntent) {
            startActivity(new Intent(this, actClass));
            finish();
        } else {
            canIntent = true;
        }
    }


    @Override
    public void onSplashDismissed() {

        Log.i(TAG, "Splash ad dismissed");
        startActivity(new Intent(GameSplashActivity.this, actClass));
        finish();

    }

    @Override
    public void onSplashLoadFailed(String errorMessage) {

        Log.i(TAG, "Splash ad load failed" + errorMessage);
        startActivity(new Intent(GameSplashActivity.this, actClass));
        finish();

    }

    /**
     * Clicks and exposure are only logged; the game starts only after dismissal or a load failure.
     */
    @Override
    public void onSplashClicked() {

        Log.i(TAG, "Splash ad clicked");
    }

    @Override
    public void onSplashExposure() {

        Log.i(TAG, "Splash ad loaded");
    }
}

/*
 * Wraps the AdUnion SDK behind MchGGinterface as a shared instance. appInit must run first: it
 * stores the application context, reads ad IDs and the banner position from string resources, and
 * reads a cooldown from manifest meta-data. initsdk then starts the SDK, and activityInit binds an
 * Activity, measures the screen and builds the rewarded video and interstitial objects. Each show
 * method stores the caller's AdCallback in a field and then, on the UI thread, either shows a
 * ready ad or rebuilds it. SDK listeners flip readiness flags, forward events to the stored
 * callback and rebuild ads after they close.
 */
package com.valsatix.iq;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valsatix.g.AdCallback;
import com.valsatix.g.MchGGinterface;
import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

/**
 * 4399广告接口类
 * 
 * */
public class ChggManager implements MchGGinterface {

	/**
	 * Assigned by every constructor call, so getInstance returns the most recently constructed
	 * object.
	 */
	public static ChggManager instance;
	Context context;

	public ChggManager() {
		// Registering here makes an object built directly with new the shared instance too,
		// replacing any earlier one.
		instance = this;
	}

	/**
	 * Needs appInit first, because both applicationContext and APPID come from it.
	 */
	public void initsdk() {
		 System.out.println("初始化位于开屏里:");
		AdUnionSDK.init(this.applicationContext, APPID, onAuInitListener);
	}

	/**
	 * Creates the instance on the first call; later calls return the same object unless the
	 * constructor runs again.
	 */
	public static ChggManager getInstance() {
		if (instance == null) {
			instance = new ChggManager();
		}

		return instance;

	}

	@Override
	public void appInit(Application applicationContext) {
		// Must be stored before the getResId calls below, because getResId reads resources through
		// this field.
		this.applicationContext = applicationContext;
		// Each ID is looked up by resource name. A missing name gives id 0, and getString then
		// throws Resources.NotFoundException out of appInit.
		APPID = applicationContext.getResources().getString(getResId("APPID","string"));
		BannerID = applicationContext.getResources().getString(getResId("BannerID","string"));	
		InsertADID = applicationContext.getResources().getString(getResId("InsertADID","string"));
		SPLASH_POS_ID = applicationContext.getResources().getString(getResId("SPLASH_POS_ID", "string"));
		VIDEO_POS_ID = applicationContext.getResources().getString(getResId("VIDEO_POS_ID", "string"));
		// Parsed as an integer: 0 puts the banner at the top and any other value at the bottom. A
		// non-numeric string throws NumberFormatException, which is not caught here.
		BannerAD_Y = Integer.valueOf(applicationContext.getResources().getString(getResId("BannerAD_Y", "string")));
		// Only the meta-data read is guarded. A null metaData is caught and leaves cpingzt at 0; a
		// missing key also gives 0, which means no interstitial cooldown.
		try {
			ApplicationInfo appInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
			cpingzt = appInfo.metaData.getInt("cpingzt");
			System.out.println("===cpingzt======" + cpingzt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.print("APPID:====" + APPID + "," + BannerID + "," + InsertADID + "," + SPLASH_POS_ID + "," + VIDEO_POS_ID + "," + BannerAD_Y + ",");
		System.out.println("appid:" +APPID);
		System.out.println("appid:" + getInstance().APPID);
	}

	@Override
	public void activityInit(final Activity context) {
		// Kept as the host Activity; every ad constructor and runOnUiThread call below casts it
		// back to Activity.
		this.context = context;
		System.out.println("activityInit");

        // preloadVideo and preloadinsert read context, so both must come after the assignment
        // above.
        preloadVideo();
		screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
		// Orientation code 0 means portrait (taller than wide); square and landscape screens get
		// 1. showBanner picks its banner layout from this value.
		if (screenHeight > screenWidth) {
			screenOrientation = 0;
		} else {
			screenOrientation = 1;

		}

		preloadinsert();

	}

	/**
	 * Builds a fresh interstitial. isInsertAdReady becomes true only when the load callback
	 * arrives.
	 */
	public void preloadinsert() {
		System.out.println("=========preloadinsert===========");
		// Cleared first so that showInterstitial treats the new object as not ready until
		// onInterstitialLoaded sets the flag.
		isInsertAdReady = false;

		adUnionInterstitial = new AdUnionInterstitial((Activity) context, InsertADID, new OnAuInterstitialAdListener() {
			@Override
			public void onInterstitialLoaded() {
				Log.e("AD_DEMO", "Intertitial loaded and show");
				System.out.println("-----");
				// The stored callback's onGgShow fires when the load completes. The callback is
				// null unless showInterstitial has run before.
				if (interstitialCallback != null) {
					interstitialCallback.onGgShow();
				}
				System.out.println("+++++");

				isInsertAdReady = true;
			}

			@Override
			public void onInterstitialLoadFailed(String errorMessage) {
				Log.e("AD_DEMO", errorMessage);
				debugLog(errorMessage);
				
				if (interstitialCallback != null) {
					interstitialCallback.onFailed(errorMessage);
				}
				isInsertAdReady = false;

			}

			@Override
			public void onInterstitialClicked() {
				Log.e("AD_DEMO", "Intertitial clicked");
				// A click reports onClick and onCompleteAward and then drops the callback, so a
				// later close sends no onClose to that caller.
				if (interstitialCallback != null) {
					interstitialCallback.onClick();
					interstitialCallback.onCompleteAward();
					interstitialCallback = null;
				}
				
			}

			@Override
			public void onInterstitialClosed() {
				Log.e("AD_DEMO", "Intertitial closed");
				// A close reports onClose(false) and drops the callback, then builds the next
				// interstitial so one is loading for the next show call.
				if (interstitialCallback != null) {
					interstitialCallback.onClose(false);
					interstitialCallback = null;

				}
				preloadinsert();

			}
		});

	}
	/**
	 * Replaces videoAd with a new rewarded video object. Its listener drives isVideoReady,
	 * videoFinish and the stored videoCallback.
	 */
	private void preloadVideo() {
        try {
        	System.out.println(APPID + "," + InsertADID);
        	System.out.println("VIDEO_POS_ID," + VIDEO_POS_ID);
            // The flag stays false until onVideoAdLoaded, and showVideo uses it to choose between
            // showing the ad and rebuilding it.
            isVideoReady = false;
            videoAd = new AdUnionRewardVideo((Activity) context,VIDEO_POS_ID, new OnAuRewardVideoAdListener() {

                @Override
                public void onVideoAdLoaded() {
                    Log.e(TAG, "VideoAd loaded");
                    isVideoReady = true;
                }

                @Override
                public void onVideoAdShow() {
                    Log.e(TAG, "---------");
                    System.out.println("vcbl:" + videoCallback);
                    if (videoCallback != null) {
                    	videoCallback.onGgShow();
                    }
                    Log.e(TAG, "VideoAd show");
                    // Reset at each show, so that close reports completion only if
                    // onVideoAdComplete fires during this playback.
                    videoFinish = false;
                }

                @Override
                public void onVideoAdFailed(String errorMessage) {
                	if (videoCallback != null) {
                		videoCallback.onFailed(errorMessage);
                    }
                    Log.e(TAG, errorMessage);
                    debugLog(errorMessage);
                    isVideoReady = false;

                }

                @Override
                public void onVideoAdClicked() {
                	if (videoCallback != null) {
                		videoCallback.onClick();
                    }
                    Log.e(TAG, "VideoAd clicked");

                }

                @Override
                public void onVideoAdClosed() {
                	if (videoCallback != null) {
                		// onClose receives true only when onVideoAdComplete has run since the last
                		// onVideoAdShow.
                		videoCallback.onClose(videoFinish);
                    }
                    Log.e(TAG, "VideoAd closed");
                    isVideoReady = false;
                    preloadVideo();   //关闭后重新预加载
                }

                @Override
                public void onVideoAdComplete() {
                    videoFinish = true;
                    Log.e(TAG, "VideoAd onVideoAdComplete");
                    System.out.println("vcbl:" + videoCallback);
                    if (videoCallback != null) {
                    	videoCallback.onCompleteAward();
                    }

                }
            });
        } catch (Exception e) {
            // If the constructor throws, videoAd keeps its previous object and isVideoReady stays
            // false.
            e.printStackTrace();
        }
    }

	 public void onlyInit(Context context) {
	    	initOnce = true;

	    }
	 
    /**
     * initsdk passes this listener to AdUnionSDK.init. Success builds the rewarded video again;
     * failure is only printed.
     */
    private OnAuInitListener onAuInitListener = new OnAuInitListener() {

		@Override
		public void onSucceed() {

			System.out.println("初始化初登广告");
			System.out.println("==InsertADID="+InsertADID);
			preloadVideo();

		}

		@Override
		public void onFailed(String errorMessage) {

			System.out.println("促使和失败："+errorMessage);
		}
	};

	@Override
	public boolean isSplashReady(){
		// Always answers ready, and preloadSplash does nothing; GameSplashActivity loads its
		// splash ads through AdUnionSplash itself.
		return true;
	}

	@Override
	public void preloadSplash() {
	
	}
	

	@Override
	public void showInterstitial(final AdCallback ggcallback) {

		try {
			// Each call replaces the stored callback, so interstitial events go to whichever
			// caller called last.
			this.interstitialCallback = ggcallback;
			((Activity) context).runOnUiThread(new Runnable(){
				@Override
				public void run() {
					// Cooldown gate. With cpingzt 30, a call within 30000 ms of the last accepted
					// call returns without doing anything. statime starts at 0, so for the first
					// call the elapsed time is the full epoch time. The timestamp also advances
					// when the ad is not ready and only a reload starts.
					if ((System.currentTimeMillis() - statime) < (cpingzt * 1000)) {
						System.out.println("cdtime not over:" + (System.currentTimeMillis() - statime));
						return;
					} else {
						statime = System.currentTimeMillis();
					}
					
					if(isInsertAdReady){
						if (adUnionInterstitial != null){
							adUnionInterstitial.show();
						}

					} else {
						// With nothing loaded, this only starts a reload. The stored callback
						// receives onGgShow when that load completes.
						preloadinsert();
					}

					Log.i(TG, "++++++++++++++++loadInsertAd+++" + InsertADID);
				}
				
				
			});
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	FrameLayout.LayoutParams vlp;
	FrameLayout fl;

	@Override
	public void showBanner(final AdCallback ggcallback) {
		try {
			// Replaces any earlier banner callback; every banner event goes to the latest caller.
			this.bannerCallback = ggcallback;
			Log.i(TG, "=====BannerID====+" + BannerID);
			((Activity) context).runOnUiThread(new Runnable(){
				@Override
				public void run() {
					
					// An earlier container is detached first, so repeated calls leave only the
					// container held in fl in the content view.
					if (fl != null) {
						fl.setVisibility(View.GONE);
						((ViewGroup) fl.getParent()).removeView(fl);
						fl = null;

					}

					int h = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
					int w = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
					fl = new FrameLayout(context);

					FrameLayout.LayoutParams vlp;
					// Portrait gets a full-width strip one thirteenth of the height, so 1080x1920
					// gives 1080x147. Landscape gets three fifths of the width and one seventh of
					// the height, so 1920x1080 gives 1152x154.
					if (screenOrientation == 0) {
						vlp = new FrameLayout.LayoutParams(w, h / 13);
					} else {
						vlp = new FrameLayout.LayoutParams(w * 3 / 5, h / 7);
						// The margin uses the screenWidth cached by activityInit, not the width
						// measured above. On a screen 1920 wide it is 384, which centres a banner
						// 1152 wide.
						vlp.leftMargin = screenWidth / 5;
						fl.setLayoutParams(vlp);

					}
					if (BannerAD_Y == 0) {
						vlp.gravity = Gravity.TOP;
					} else {
						vlp.gravity = Gravity.BOTTOM;
					}
					// addContentView lays fl over the existing content with these params, and the
					// gravity picks the top or bottom edge.
					fl.setLayoutParams(vlp);
					((Activity) context).addContentView(fl, vlp);

					AdUnionBanner adUnionBanner = new AdUnionBanner((Activity) context,BannerID, new OnAuBannerAdListener() {
						@Override
						public void onBannerLoaded(View view) {
							// A View can have only one parent, so the SDK view is detached from
							// any earlier parent before joining fl; otherwise addView throws
							// IllegalStateException.
							if (view.getParent() != null) {
								((ViewGroup) view.getParent()).removeView(view);
							}
							fl.addView(view);
						}
						@Override
						public void onBannerFailed(String errorMessage) {
							Log.e(TAG, "banner load failed," + errorMessage);
							if (bannerCallback != null) {
								bannerCallback.onFailed(errorMessage);
							}
						}
						@Override
						public void onBannerClicked() {
							Log.i(TAG, "banner click");
							if (bannerCallback != null) {
								bannerCallback.onClick();
							}
						}
						@Override
						public void onBannerClosed() {
							// Closing takes the container out of the content view and clears fl,
							// so the next showBanner starts from scratch.
							if (fl != null) {
								fl.removeAllViews();
								fl.setVisibility(View.GONE);
								((ViewGroup) fl.getParent()).removeView(fl);
								fl = null;
							}

							Log.i(TAG, "banner closed");
							if (bannerCallback != null) {
								bannerCallback.onClose(false);
							}

						}

					});
					// fl is already attached when loading starts; the ad view goes into it from
					// onBannerLoaded.
					adUnionBanner.loadAd();
					
				}
				
			});
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showVideo(final AdCallback ggcallback) {
		
		try {
			this.videoCallback = ggcallback;
			((Activity) context).runOnUiThread(new Runnable(){
				@Override
				public void run() {
					// If videoAd was never built, nothing happens and the callback hears nothing.
					// If it exists but is not loaded, it is rebuilt instead of shown.
					if (videoAd !=null){
						if (isVideoReady) {
							videoAd.show();

                        } else {
                            preloadVideo();
                        }
                    }
					
				}
				
				
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks the name up in this app's package and returns 0 when it is absent. Needs
	 * applicationContext from appInit.
	 */
	public int getResId(String resName, String resType) {
		return applicationContext.getResources().getIdentifier(resName, resType, applicationContext.getPackageName());
	}

   

	public void debugLog(String content){
		// GDOpen 1, parsed from the stored realNum string by ChggTakeValueDeal, turns SDK error
		// messages into long toasts; any other value only prints them.
		if(ChggTakeValueDeal.getInstance().getGDOpen()==1){
			Toast.makeText(applicationContext, content, Toast.LENGTH_LONG).show();
		}else{
			System.out.println(content);
		}
		
	}

	
	/**
	 * All the lifecycle hooks below are empty, so this class makes no pause, resume or destroy
	 * calls on the ad objects.
	 */
	@Override
	public void onStart() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onNewIntentInvoked(Intent intent) {

	}

	@Override
	public void onDestroy() {

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	Context applicationContext;

	public String APPID = "";// 4399参数appid

	public String InsertADID = "";// 4399参数

	public String BannerID = "";

	public String  SPLASH_POS_ID = ""; //开屏参数

	public String VIDEO_POS_ID = "";

	public  int BannerAD_Y = 0;    // 0为顶部 1为底部

	/**
	 * Each holds the callback from the latest show call of its kind; interstitialCallback is also
	 * cleared after a click or close.
	 */
	AdCallback interstitialCallback;
	AdCallback bannerCallback;
    AdCallback videoCallback;
	View adView;
	/**
	 * Measured only in activityInit; showBanner uses screenWidth for the landscape margin.
	 */
	int screenWidth;
	int screenHeight;
	/**
	 * 0 for portrait, 1 otherwise, as set in activityInit.
	 */
	int screenOrientation;

	String TG = "ADSdk";

	boolean initOnce = false;

	String TAG = "4399ad";

	AdUnionRewardVideo videoAd;

    AdUnionInterstitial adUnionInterstitial;

    /**
     * Set true only by onInterstitialLoaded; set false by preloadinsert and by a failed load.
     */
    boolean isInsertAdReady;

    /**
     * Set true only by onVideoAdLoaded; set false by a rebuild, a failure or a close.
     */
    boolean isVideoReady;

	/**
	 * Epoch milliseconds of the last interstitial attempt that passed the cooldown; 0 until then.
	 */
	long statime;

	/**
	 * Interstitial cooldown in seconds, read from manifest meta-data; 0 means no wait.
	 */
	int cpingzt;

	/**
	 * True once the current video playback completes; passed to onClose when the video closes.
	 */
	boolean videoFinish;


}

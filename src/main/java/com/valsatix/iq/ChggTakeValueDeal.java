/*
 * Holds two switches parsed from the realNum string read through SPUtil. GDOpen turns on error
 * toasts in ChggManager.debugLog, and GGType decides whether GameSplashActivity shows a splash ad.
 * Both stay 0 until init finds their markers, and a missing marker keeps the earlier value.
 */
package com.valsatix.iq;

import android.content.Context;
import android.util.Log;

import com.valsatix.util.SPUtil;

public class ChggTakeValueDeal {
	
	
	public static ChggTakeValueDeal instance;
	
	public static ChggTakeValueDeal getInstance() {
		if(instance==null){
			instance  = new ChggTakeValueDeal();
		}
		
		return instance;
	}
	
	public int GDOpen = 0;//0为关bug开启模式
	public int GGType = 0;//0为无广告，其它为有广告
	
	
	public void init(Context context){
		System.out.println("====处理广告值====");
		String Um_Number = SPUtil.getValue(context, "realNum", "0");
		Printlog(",realNum:"+Um_Number);
		this.context = context.getApplicationContext();	
		
		String startCont ="GD";
		// Each switch is the single digit after its marker. For "5GD1GG2", GD at index 1 reads
		// substring(3,4) = "1", and GG at index 4 reads substring(6,7) = "2". Only the first
		// marker counts. A marker at the very end throws StringIndexOutOfBoundsException, and a
		// non-digit throws NumberFormatException.
		int index =  Um_Number.indexOf(startCont);
		if (index!=-1) {
			GDOpen = Integer.valueOf( Um_Number.substring(index+startCont.length(),index+startCont.length()+1));
			Printlog(index+",GDOpen:"+GDOpen);
		}
		 startCont ="GG";
         index =  Um_Number.indexOf(startCont);
		if (index!=-1) {
			GGType = Integer.valueOf( Um_Number.substring(index+startCont.length(),index+startCont.length()+1));
			Printlog(index+",GGType:"+GGType);
		}
	}
	
	/**
	 * Returns the length of the leading run of digits: "123GD1" gives 3, "GD1" gives 0, and an
	 * all-digit or empty string gives its full length.
	 */
	public int getUmNumeLen(String umn){
		
		
		String numa[] = {"0","1","2","3","4","5","6","7","8","9"};
		for (int i = 0; i < umn.length(); i++) {
			String tmp = umn.substring(i,i+1);
			boolean isCheck = false;
			for (int j = 0; j < numa.length; j++) {
				if (tmp.equals(numa[j])) {
					isCheck = true;
					break;
				}
			}
			if (!isCheck) {
				return i;
			}
		}
		return umn.length();
	}
	
	public int getGGType(){
		return GGType;
	}
	
	public int getGDOpen(){
		return GDOpen;
	}
	
	public void Printlog(String str){		
		Log.i("print",str);
	}
	
	Context context;

}

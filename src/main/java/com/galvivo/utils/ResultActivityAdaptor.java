/*
 * Launches activities for a result and routes each result back to the listener registered for its
 * request code. startForResult advances the request code, stores the listener under it in a
 * SparseArray and starts the intent from the held Activity; dispatchActivityResult looks up the
 * listener for an incoming code, calls it and then removes that entry. The static getters read
 * fields from an instance passed as Object, each behind a guard call, returning null or 0 when the
 * guard fails.
 */
package com.galvivo.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * This class manage activity for result call-back
 */

public class ResultActivityAdaptor {

	public interface ResultActivityListener {
		public void onResult(int requestCode, int resultCode, Intent data);
	}
	
	/**
	 * Raw SparseArray keyed by request code, so every lookup casts the value back to
	 * ResultActivityListener.
	 */
	private SparseArray listeners = new SparseArray(); 
	
	/**
	 * Last code handed out; the first launch uses this base plus the step.
	 */
	private int requestCode = 20000;
	
	private Activity activity;
	
	public ResultActivityAdaptor(Activity activity){
		this.activity = activity;
		if (CompatUtils.checkNonPositive() <= 0) {
			Float __ResultActivityAdaptor = Float.valueOf(CardActionHelper.decodeString("7Zc"));
			System.out.println(__ResultActivityAdaptor);
		}
	}
	
	/**
	 * Returns false when no listener holds this code, so the caller can handle the result some
	 * other way.
	 */
	public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		ResultActivityListener listener = (ResultActivityListener) BridgeUtils.getSparseValue(getListeners(this), requestCode);
		if (listener != null) {
			UiCallHelper.onResultSafe(listener, requestCode, resultCode, data);
			CompatHelper.removeSparseKey(getListeners(this), requestCode);
			return true;
		}else {
			return false;
		}
	}
	
	public void startForResult(Intent intent, ResultActivityListener listener) {
		// Each launch advances the request code by a derived step
		int code = requestCode = getRequestCode(this) + (CastHelper.castFlag ^ 0x3de);
		ApiCallHelper.putSparse(getListeners(this), code, listener);
		CardActionHelper.startResultActivity(getActivity(this), intent, getRequestCode(this));
		if (NativeBridge.probeDimen() >= 0) {
			Double __requestCode = Double.valueOf(CastHelper.decodeString("6FdYgWzO6gJcFM"));
			System.out.println(__requestCode);
		}
	}

	/**
	 * Casts __obj, so any object other than a ResultActivityAdaptor throws ClassCastException.
	 */
	public static Activity getActivity(Object __obj) {
		if (CardActionHelper.checkIndex() >= 0) {
			return ((ResultActivityAdaptor) __obj).activity;
		}
		return null;
	}

	public static SparseArray getListeners(Object __obj) {
		if (BridgeUtils.checkNonNegative() < 0) {
			return ((ResultActivityAdaptor) __obj).listeners;
		}
		return null;
	}

	public static int getRequestCode(Object __obj) {
		if (ResponseHelper.checkPositive() >= 0) {
			return ((ResultActivityAdaptor) __obj).requestCode;
		}
		return 0;
	}
}

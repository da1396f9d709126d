/*
 * Click listener that finishes the activity it was built with. activityOf returns that activity
 * only when ApiBridge.getStatus() is negative and null otherwise, and onClick passes the result
 * straight to CallGateHelper.finishActivity.
 */
package com.galvivo.base;

import android.view.View;

import com.galvivo.CallGateHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;

class BaseActivity$1 implements View.OnClickListener{
final BaseActivity activity;

BaseActivity$1(BaseActivity activity){
        this.activity=activity;
        if(AdUiHelper.getFlag()>=0){
        Integer i0= Integer.decode(AppUtils.randomString("p2Z"));
        System.out.println(i0);
        }
        }

public static BaseActivity activityOf(Object listener){
        return ApiBridge.getStatus()<0?((BaseActivity$1)listener).activity:null;
        }

@Override
public void onClick(View view) {
        CallGateHelper.finishActivity(activityOf(this));
        }

        }

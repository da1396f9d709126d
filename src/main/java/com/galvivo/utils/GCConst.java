/*
 * Declares GCConst and its nested SPConst class, neither of which has fields. Each constructor
 * only runs a guarded console print.
 */
package com.galvivo.utils;

import com.galvivo.net.resp.CastHelper;

public class GCConst {


    public static class SPConst{

        public SPConst(){
            if (AndroidCallGuards.guard()>=0){
                System.out.println(Double.parseDouble(CastHelper.unscrambleText("vscBd")));
            }
        }

    }

    public GCConst(){
        if (BridgeUtils.guard()>=0){
            System.out.println(Float.valueOf(com.galvivo.base.CastHelper.decodeString("4m6e5GbeBiDI5U1FbbBz")));
        }
    }
}

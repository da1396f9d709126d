/*
 * Translates kernel event codes from the GSY player into the wrapper's listeners and status: 2007
 * sends two info calls, 2013 and 2004 set status 2 or 3 and signal prepared, 2014 sets status 3
 * with info 702, and any negative code sets status -1.
 */
package com.galvivo.player.kernel.gsy;

import android.os.Bundle;

import com.galvivo.log.MaxLog;
import com.galvivo.player.IMediaPlayer;
import com.galvivo.player.kernel.ListenerWrapper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYListenerWrapper extends ListenerWrapper<StandardGSYVideoPlayer> {
    @Override
    public void onPlayEvent(StandardGSYVideoPlayer player, int event, Bundle param) {
        MaxLog.info("GSYListenerWrapper", "doPlayEvent event:" + event);
        if (event == 2007) {
            if (infoListener != null) {
                infoListener.onInfo(null, 701, 0);
                // In mode 2 the speed is divided by 1024 and then by 10 in integer steps, so
                // 204800 becomes 200 and then 20; other modes pass the raw value.
                int speed = (int) player.getNetSpeed();
                if (mode == 2) {
                    speed /= 1024;
                    speed /= 10;
                }
                infoListener.onInfo(null, 703, speed);
            }
        } else if (event == 2013) {
            setStatus(2);
            if (preparedListener != null) preparedListener.onPrepared(null);
        } else if (event == 2014) {
            setStatus(3);
            if (infoListener != null) {
                infoListener.onInfo(null, 702, 0);
            }
        } else if (event == 2004) {
            setStatus(3);
            if (preparedListener != null) {
                preparedListener.onPrepared(null);
            }
        } else if (event < 0) {
            setStatus(-1);
        }
    }

}

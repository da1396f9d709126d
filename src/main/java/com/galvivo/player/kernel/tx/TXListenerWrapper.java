/*
 * Translates Tencent TXVodPlayer event codes into the wrapper's listeners and status. Network
 * speed arrives separately through updateNetSpeed and is cached, so a later loading event reports
 * the last known value. When debug logging is on, each event is logged with a readable message
 * from getEventMessage.
 */
package com.galvivo.player.kernel.tx;

import android.os.Bundle;

import com.galvivo.log.MaxLog;
import com.galvivo.player.kernel.ListenerWrapper;
import com.tencent.rtmp.TXVodPlayer;

public class TXListenerWrapper extends ListenerWrapper<TXVodPlayer> {
    /**
     * Last NET_SPEED value; it starts at 0 and is reported unscaled, whatever the mode.
     */
    protected int netSpeed;

    void updateNetSpeed(TXVodPlayer tPlayer, Bundle param) {
        // Bundle.getInt returns 0 when the key is missing; param must not be null.
        netSpeed = param.getInt("NET_SPEED");
    }

    /**
     * Maps known event and error codes to log messages; any other code gives an empty string.
     */
    private String getEventMessage(int what) {
        String info = "";
        switch (what) {
            case -2301:
                info = "网络断连, 且经多次重连抢救无效";
                break;

            case -2303:
                info = "文件不存在";
                break;

            case -2306:
                info = "获取点播文件信息失败";
                break;

            case -2305:
                info = "HLS 解密 key 获取失败。";
                break;

            case -2304:
                info = "h265 解码失败";
                break;

            case 2014:
                info = "Loading 结束";
                break;

            case 2003:
                info = "网络接收到首个视频数据包（IDR）";
                break;
            case 2017:
                info = "点播，收到首帧数据";
                break;
            case 2026:
                info = "音频首次播放。";
                break;
            case 2005:
                info = "视频播放进度更新";
                break;

            case 2007:
                info = "视频播放 Loading";
                break;
            case 2103:
                info = "网络断连, 已启动自动重连";
                break;
            case 2008:
                info = "解码器启动";
                break;
            case 2009:
                info = "视频分辨率改变";
                break;
            case 2011:
                info = "视频旋转信息";
                break;
            case 2004:
                info = "视频播放开始";
                break;
            case 2006:
                info = "视频播放结束";
                break;
            case 2010:
                info = "获取点播文件信息成功";
                break;
            case 2013:
                info = "视频加载完毕";
                break;
            case 2106:
                info = "硬解启动失败，采用软解";
                break;
            default:
                break;
        }
        return info;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // The message lookup runs only when debug logging is on.
        if (MaxLog.isDebug())
            MaxLog.debug("PlayEvent", "onPlayEvent event:" + event + "    " + getEventMessage(event));
        // The null check comes after logging, so an event with no player is logged but changes no
        // status and calls no listener.
        if (player == null)
            return;
        // Sends info 701 and then 703 with the cached speed, so if the last update carried 350,
        // 350 is reported.
        if (event == 2007) {
            //loading
            if (infoListener != null) {
                infoListener.onInfo(null, 701, 0);
                infoListener.onInfo(null, 703, netSpeed);
            }
        } else if (event == 2013) {
            setStatus(2);
            if (preparedListener != null) preparedListener.onPrepared(null);
        } else if (event == 2014) {
            setStatus(3);
            if (infoListener != null) {
                infoListener.onInfo(null, 702, 0);
            }
        } else if (event == 2019) {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete(null);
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

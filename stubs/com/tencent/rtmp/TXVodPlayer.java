/*
 * Stand-in for Tencent's video-on-demand player (com.tencent.rtmp.TXVodPlayer), which isn't served.
 * The first commit only names it as the player whose events its listener wrapper maps; it calls no
 * member of it, so this plain player has none.
 */
package com.tencent.rtmp;

public class TXVodPlayer {
}

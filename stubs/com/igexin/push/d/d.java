/*
 * Stand-in for the Getui push SDK's polling reconnect policy (com.igexin.push.d.d). The SDK isn't served.
 */
package com.igexin.push.d;

public class d implements b_2 {
}

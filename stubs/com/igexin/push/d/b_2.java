/*
 * Stand-in for the Getui push SDK's reconnect policy type (com.igexin.push.d.b_2). The SDK isn't served.
 */
package com.igexin.push.d;

public interface b_2 {
}

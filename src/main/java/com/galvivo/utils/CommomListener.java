/*
 * Groups two callback interfaces: a typed result callback that receives an int with a value, and
 * an empty callback.
 */
package com.galvivo.utils;

public interface CommomListener {

    public interface Callback<T> {
        void onResult(int i, T t);
    }

    public interface Callback2 {

    }
}

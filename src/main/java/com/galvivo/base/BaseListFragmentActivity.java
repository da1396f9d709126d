package com.galvivo.base;

/**
 * List activity base of the screens that also host fragments; the list itself is BaseListActivity's.
 */
public abstract class BaseListFragmentActivity extends BaseListActivity {
}

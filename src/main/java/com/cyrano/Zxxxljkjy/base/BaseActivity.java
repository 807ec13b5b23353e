package com.cyrano.Zxxxljkjy.base;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: a fragment-hosting activity. Each subclass sets its own content
 * view and binds its own views.
 */
public class BaseActivity extends SupportActivity {
}

package com.galvivo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Tests that run the app from its start as AppHost does, with the stand-in server serving the data file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppHostTest {

    @BeforeClass
    public static void serve() throws Exception {
        AppHost.serve();
    }

    @AfterClass
    public static void stopServing() {
        AppHost.stopServing();
    }
}

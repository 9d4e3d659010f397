package com.pridelio.testing;

import com.pridelio.stub.server.MallServer;

import org.junit.After;
import org.junit.Before;

/** A test with the mall server stand-in answering on the port the settings name. */
public abstract class WithMallServer {
    protected MallServer server;

    @Before
    public void startMallServer() {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopMallServer() {
        server.stop();
    }
}

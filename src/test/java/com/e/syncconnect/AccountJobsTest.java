package com.e.syncconnect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

/** The account jobs: register, verify, password, login, admin. */
public class AccountJobsTest extends PortalTest {

    @Test
    public void logIn_opensHomeWithProfile() {
        Intent home = logIn("9000000001");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Ravi Kumar", home.getStringExtra("employeeName"));
    }
}

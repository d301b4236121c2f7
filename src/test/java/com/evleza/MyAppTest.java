package com.evleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateSetsUpTheSingletons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(DataManager.get());
        assertEquals("zh-CN", UserManager.get().getLanguageType());
        assertEquals("1", UserManager.get().getVersion());

        Account account = new Account();
        account.token = "t1";
        account.userName = "alice";
        UserManager.get().setUser(account);
        UserManager.get().restoreUserInfo();
        assertEquals("alice", UserManager.get().getUserName());
        assertEquals("t1", UserManager.get().getToken());
    }
}

/*
 * Checks that ResourceRegistry reads its values from ConfigDbCache. Before anything is stored, the
 * value and cached lookups give null and the text lookup gives an empty string. After a title and
 * a banner list are put, the title is read back through the enum and through its kind, an unset
 * subtitle still reads as empty, and the list comes back equal from both the registry and the
 * cache.
 */
package com.selbenor.vip;

import static org.junit.Assert.*;

import com.app.vip.fragment.ConfigKeys;
import com.dorsalio.vip.application.Application;
import com.dorsalio.vip.service.db.ConfigDbCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import keys.DataKey;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceRegistryTest {
    @Test
    public void configReadsWhatPrefsHoldAndEmptyWhenNothingFetched() {
        assertNull(ResourceRegistry.getValue(ConfigKeys.ConfigKey.TITLE));
        assertNull(ResourceRegistry.getCached(ConfigKeys.ConfigKey.TITLE.key));
        assertEquals("", ResourceRegistry.getText(DataKey.PATH));

        ConfigDbCache.put("Tools", ConfigKeys.ConfigKey.TITLE.key);
        HashMap<String, Object> banner = new HashMap<>();
        banner.put(ConfigKeys.ConfigKey.URL.key, "u");
        ConfigDbCache.put(new ArrayList<>(Collections.singletonList(banner)), ConfigKeys.ConfigKey.BANNERS.key);

        assertEquals("Tools", ResourceRegistry.getText(ConfigKeys.ConfigKey.TITLE));
        // The cached lookup by the title's kind finds the value that was stored under its key.
        assertEquals("Tools", ResourceRegistry.getCached(ConfigKeys.ConfigKey.TITLE.kind));
        assertEquals("", ResourceRegistry.getRes(ConfigKeys.ConfigKey.SUBTITLE));
        assertEquals(Collections.singletonList(banner), ResourceRegistry.getValue(ConfigKeys.ConfigKey.BANNERS));
        // ConfigDbCache.get takes a default value first and the key second.
        assertEquals(Collections.singletonList(banner), ConfigDbCache.get(new ArrayList<>(), ConfigKeys.ConfigKey.BANNERS.key));
    }
}

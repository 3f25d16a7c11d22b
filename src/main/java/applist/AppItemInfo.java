package applist;

import com.dorsalio.vip.adapter.AppManagerData;

/** The installed app under another name; AppManagerData.AppEntry holds it. */
public class AppItemInfo extends AppManagerData.AppEntry {
}

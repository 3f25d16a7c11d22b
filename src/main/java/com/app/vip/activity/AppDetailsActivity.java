/*
 * Shows one app entry's details page and resolves a download link for it. initActivity reads the
 * entry from the launching intent as JSON and picks its settings map from a configured list by the
 * entry's position. initData then fills the header and either rebuilds marker-wrapped text from
 * the cached list or fetches the entry's page; both routes end in detailsDefaultMsg, which cuts
 * the description and image out between configured markers. A download starts either from a JSON
 * lookup through pingHttpLoad or by loading a page into the hidden WebView, whose DownloadListener
 * hands the final URL to Aria and opens DownActivity. The collection toggle rewrites the stored
 * list under COLLECTION.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.GlideDiskCache;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ContextDismissConsumer;
import com.selbenor.vip.IntSwitchConsumer;
import com.selbenor.vip.ResourceRegistry;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityAppDetailsBinding;
import com.app.vip.fragment.TwoFragment;
import com.dorsalio.vip.service.db.AppDetailDbCache;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.DialogUtils;
import com.bramerel.vip.utils.RoundedDialogHelper;
import com.bramerel.vip.utils.StorageUtils;
import com.bramerel.vip.utils.StringUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.text.StrSubstitutor;

import callback.ResponseCallback;
import http.RequestBuilder;
import keys.DataKey;
import com.bumptech.glide.request.RequestOptions;
import com.selbenor.vip.R;
import transform.ImageTransformation;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    public static final String NAME = stringDecrypt("", 33);
    /**
     * Storage key for the saved collection in ConfigDbCache; getCollection reads the list under it
     * and handleCollectionToggle writes it back.
     */
    public static final String COLLECTION = MyCollectionActivity.CollectionKey.DEFAULT.name();

    /**
     * Last URL handed to the WebView's DownloadListener, set in startDownload.
     */
    private String url;
    /**
     * Parsed from the entry's cacheData value in initActivity. When true, the entry came from
     * AppDetailDbCache: its url field holds a JSON array of links and the details come from the
     * cache, not from the network.
     */
    private boolean cacheData = false;
    private AppDetailsEntity appDetails = new AppDetailsEntity();

    /**
     * Configured list of per-source maps, indexed by the entry's position string. getLanZouValue
     * and task_hash both read from it, so the position must be a valid index into it.
     */
    private ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    /**
     * Settings map for this entry's position: package name, task texts, task URL and task flag.
     */
    private HashMap<String, Object> task_hash = new HashMap<>();
    /**
     * True when task_hash carries the task flag value. It hides iconCardV, gates the task dialog
     * and makes sharing open the store link.
     */
    private boolean task = false;


    /**
     * Static bridges such as this one let listener and consumer classes outside this class call
     * its private handlers. Each one only forwards its arguments to the matching private method.
     */
    public static void pingHttpLoadWith(AppDetailsActivity instance, String header_http, IntSwitchConsumer url) {
        instance.pingHttpLoad(header_http, url);
    }

    /**
     * Resolves the download source for a non-cached entry. When a path is configured, it goes
     * straight to the JSON lookup through downloadFile(null). Otherwise it fetches the entry page
     * at base URL plus id. If the page holds the first marker, the consumer gets a URL built from
     * it; if not, two cut-out fragments are joined and loaded into the WebView, or it falls back
     * to the lookup.
     */
    private void beforeHttp(Consumer<String> consumer) {
        if (isLanZou()) {
            downloadFile(null);
        } else {
            String requestUrl = com.bramerel.vip.utils.ImageUrlBuilder.getBaseUrl(appDetails.getStr()) + appDetails.getId();
            RequestBuilder builder = new RequestBuilder();
            builder.url = requestUrl;
            // Sends the device's default WebView user agent so the fetched page matches what the
            // WebView itself would get.
            builder.addHeader(
                    stringDecrypt("", 33),
                    WebSettings.getDefaultUserAgent(context));
            builder.send().enqueue(new ResponseCallback() {
                // Local decoder with its own constants. Hex pairs become bytes through a lookup
                // alphabet, the first byte is XORed with a fixed key, and each later byte is XORed
                // with the previous decoded byte and a second constant.
                public static String decodeString(String encoded) {
                    try {
                        int length = encoded.length() / 2;
                        char[] hexChars = encoded.toCharArray();
                        byte[] bytes = new byte[length];

                        for (int i = 0; i < length; i++) {
                            int high = "".indexOf(hexChars[i * 2]);
                            int low = "".indexOf(hexChars[i * 2 + 1]);
                            bytes[i] = (byte) ((high << 4) | low);
                        }

                        byte k = 0x0a;
                        byte prev = (byte) (bytes[0] ^ k);
                        bytes[0] = prev;
                        for (int i = 1; i < length; i++) {
                            byte ch = (byte) (bytes[i] ^ prev ^ 0x55);
                            bytes[i] = ch;
                            prev = ch;
                        }

                        return new String(bytes, "");

                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @SuppressLint("")
                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;
                    String baseUrl = com.bramerel.vip.utils.ImageUrlBuilder.getBaseUrl(appDetails.getStr());
                    String appUrl = appDetails.getId();

                    try {
                        String wenzhi = decodeString("");
                        // The text between the two decoded markers is the piece used to build the
                        // link. It is only trusted when the response really contains the start
                        // marker.
                        String userAgents = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, wenzhi, decodeString(""));
                        if (StringUtils.isNotEmpty(userAgents) && StringUtils.nvl(response, "").contains(wenzhi)) {
                            String url = baseUrl
                                    + decodeString("")
                                    + userAgents;
                            consumer.accept(url);
                        } else {
                            String wenzhi1 = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, decodeString(""), decodeString(""));
                            String wenzhi2 = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, decodeString(""), decodeString(""));
                            // Both fragments come from substringBetween. If either is missing, the
                            // joined string may not parse as a URL, and isUrl sends control to the
                            // lookup fallback.
                            String url = wenzhi1 + wenzhi2;
                            if (isUrl(url)) {
                                downloadFile(url);
                            } else {
                                downloadFile(null);
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // On network failure the loading dialog is closed and no download is
                    // attempted.
                    com.dorsalio.vip.utils.DialogUtils.dismissDialog();
                }
            });
        }
    }

    /**
     * Treats any string java.net.URL accepts as a URL; a null, an unknown protocol or any other
     * parse error returns false.
     */
    public boolean isUrl(String url) {
        try {
            new URL(url);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fills the download label, the description and the preview image from an HTML page or a
     * rebuilt fragment. Every marker comes from the config, with ${field} placeholders filled from
     * appDetails. Any exception, including a bad position index in getLanZouValue, is only
     * printed, so the view keeps whatever it already showed.
     */
    private void detailsDefaultMsg(String response) {
        androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
        try {

            String wenzhistart = replaceText(getConfigValue(DataKey.TITLE_START.kind, stringDecrypt("", 33)));
            String wenzhiend = replaceText(getConfigValue(DataKey.TITLE_END.kind, stringDecrypt("", 33)));

            String assetsistart = replaceText(getConfigValue(DataKey.IMAGE_START.kind, stringDecrypt("", 33)));
            String assetsiend = replaceText(getConfigValue(DataKey.IMAGE_END.kind, stringDecrypt("", 33)));

            String sizelable = replaceText(getConfigValue(DataKey.SIZE_LABEL.kind, stringDecrypt("", 33)));
            String timelable = replaceText(getConfigValue(DataKey.TIME_LABEL.kind, stringDecrypt("", 33)));

            // The description defaults to this source's main value and the image to its alt value.
            // A marker replaces the default only when lastIndexOf returns more than 0: a marker
            // that is absent (-1) or sits at index 0 leaves the default in place.
            String wenzhi = "";
            wenzhi = getLanZouValue(DataKey.LANZOU_MAIN.kind);

            if (response.lastIndexOf(wenzhistart) > 0) {
                wenzhi = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, wenzhistart, wenzhiend);
            }

            String assets = "";
            assets = getLanZouValue(DataKey.LANZOU_ALT.kind);
            if (response.lastIndexOf(assetsistart) > 0) {
                assets = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, assetsistart, assetsiend);
            }


            String detailsText = stringDecrypt("", 33)
                    + appDetails.getSize()
                    + stringDecrypt("", 33);

            binding.download.setText(detailsText);

            // Removes the image URL that buildUrl derives from the description text, so the link
            // does not show up in the info text.
            wenzhi = wenzhi.replace(com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(wenzhi), "").trim();

            CharSequence spanned = HtmlCompat.fromHtml(wenzhi, HtmlCompat.FROM_HTML_MODE_COMPACT);
            // If the HTML turns out to hold no visible text, a configured fallback from the source
            // map is shown instead.
            binding.info.setText(spanned.toString().isEmpty() ? getLanZouValue(stringDecrypt(
                    "", 33)) : spanned);

            // The image fragment is passed through buildUrl and then HTML-decoded, so entities
            // such as &amp; become plain characters before Glide loads it.
            spanned = HtmlCompat.fromHtml(com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(assets), HtmlCompat.FROM_HTML_MODE_COMPACT);

            Glide.with(this)
                    .load(spanned.toString())
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .apply(RequestOptions.bitmapTransform(new ImageTransformation()))
                    .into(binding.infoImage);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Reads one value from the source map at this entry's position. The position must parse as an
     * int and be within range of lanzou, or this throws. A missing map or key gives an empty
     * string.
     */
    private String getLanZouValue(String kind) {
        int position = Integer.parseInt(appDetails.getPosition());
        HashMap<String, Object> hashMap = lanzou.get(position);
        return (hashMap != null && hashMap.get(kind) != null)
                ? hashMap.get(kind).toString()
                : "";
    }

    /**
     * Configured lookup prefix. A non-empty value switches the download flow to the JSON lookup in
     * pingHttpLoad.
     */
    private String getPath() {
        return ResourceRegistry.getText(DataKey.PATH);
    }

    /**
     * Fills the name, size, time and icon, then loads the details. Cached entries format their
     * stored creation time as a relative time; others show the time string as it came. A cached
     * entry rebuilds its details from AppDetailDbCache and returns without any request. Other
     * entries fetch base URL plus id, and both the success and failure callbacks go on to
     * detailsDefaultMsg, so the labels always get filled.
     */
    private void initData() {
        binding.name.setText(StringUtils.nvl(appDetails.getName_all(), "")
                .replace(stringDecrypt("", 33), ""));
        binding.size.setText(appDetails.getSize());
        binding.content.setText(
                this.cacheData ? com.bramerel.vip.utils.TimeFormatter.formatTimeAgo(
                        Long.valueOf(String.valueOf(appDetails.getLCreateTime()
                        ))
                )
                        : appDetails.getTime());

        String url = com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(String.valueOf(appDetails.getIco()),
                stringDecrypt("", 33));
        GlideDiskCache.cacheAll(Glide.with(context)
                .load(url)
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);

        if (this.cacheData) {
            String androidId = String.valueOf(appDetails.getId());
            // Look up the cached entry with the same id
            AppDetailsEntity entity = null;
            // The labelled break leaves both loops at the first id match. A null cached id counts
            // as an empty string, so it never matches a real id.
            exit:
            for (Map.Entry<String, ArrayList<AppDetailsEntity>> entry : AppDetailDbCache.listCache.entrySet()) {
                for (AppDetailsEntity t : entry.getValue()) {
                    String id = t.getId() != null ? t.getId() : "";
                    if (id.equals(androidId)) {
                        entity = t;
                        break exit;
                    }
                }

            }

            // The cached fields are wrapped in the same start and end markers that
            // detailsDefaultMsg later searches for, so cached and fetched entries share one
            // parsing path. If nothing matches, the builder stays empty and the defaults from the
            // source map are used.
            StringBuilder stringBuilder = new StringBuilder();
            if (entity != null) {

                stringBuilder.append(replaceText(entity, getConfigValue(DataKey.SIZE_LABEL.kind, stringDecrypt("", 33))));
                stringBuilder.append(stringDecrypt("", 33));
                stringBuilder.append(entity.getSize());
                stringBuilder.append(stringDecrypt("", 33));
                stringBuilder.append(replaceText(getConfigValue(DataKey.TIME_LABEL.kind, stringDecrypt("", 33))));

                String remark = entity.getRemark();
                String image = entity.getImage();
                if (StringUtils.isNotEmpty(remark)) {
                    stringBuilder.append(replaceText(getConfigValue(DataKey.TITLE_START.kind, stringDecrypt("", 33))));
                    stringBuilder.append(remark);
                    stringBuilder.append(replaceText(getConfigValue(DataKey.TITLE_END.kind, stringDecrypt("", 33))));
                }
                if (StringUtils.isNotEmpty(image)) {
                    stringBuilder.append(replaceText(getConfigValue(DataKey.IMAGE_START.kind, stringDecrypt("", 33))));
                    stringBuilder.append(image);
                    stringBuilder.append(replaceText(getConfigValue(DataKey.IMAGE_END.kind, stringDecrypt("", 33))));
                }
            }
            detailsDefaultMsg(stringBuilder.toString());
            return;
        }

        String requestUrl = com.bramerel.vip.utils.ImageUrlBuilder.getBaseUrl(appDetails.getStr()) + appDetails.getId();
        RequestBuilder builder = new RequestBuilder();
        builder.url = requestUrl;
        builder.addHeader(
                stringDecrypt("", 33),
                WebSettings.getDefaultUserAgent(context));
        builder.send().enqueue(new ResponseCallback() {
            @SuppressLint("")
            @Override
            public void onSuccess(Object result) {
                detailsDefaultMsg((String) result);
            }

            @Override
            public void onFailure(Exception e) {
                detailsDefaultMsg("");
            }
        });
    }

    public String getConfigValue(String key) {
        return getConfigValue(key, "");
    }

    private String replaceText(String text) {
        return replaceText(appDetails, text);
    }

    /**
     * Fills ${name} placeholders in text with the entity's fields. The entity is serialized by
     * Gson and read back as a String-to-String map, so keys follow Gson's field names. If any
     * field can't be read as a string, for example a nested object, the JSON exception is
     * swallowed, the map stays empty and the text comes back unchanged.
     */
    private String replaceText(AppDetailsEntity thisEntity, String text) {
        Map<String, String> valuesMap = new HashMap<>();
        try {

            valuesMap = new Gson().fromJson(new Gson().toJson(thisEntity), new TypeToken<HashMap<String, String>>() {
            }.getType());
        } catch (JsonSyntaxException jsonSyntaxException) {

        }

        StrSubstitutor sub = new StrSubstitutor(valuesMap);
        return sub.replace(text);
    }

    /**
     * Returns the registry's cached value as a string. The default is used only when the registry
     * holds nothing for the key.
     */
    public String getConfigValue(String key, String defaultValue) {
        Object value = ResourceRegistry.getCached(key);
        return value != null ? value.toString() : defaultValue;
    }

    /**
     * Normalizes whatever the registry holds into a list of maps by going through JSON and back.
     * Gson turns numbers in such maps into Double, so string values must be compared as strings.
     */
    public ArrayList<HashMap<String, Object>> getTwoList(DataKey key) {
        Object value = ResourceRegistry.getValue(key);
        return new Gson().fromJson(
                new Gson().toJson(value),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType()
        );
    }

    public static void onBackClick(AppDetailsActivity instance, View view) {
        instance.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }


    public static void onConfirmDownload(AppDetailsActivity instance, AlertDialog dialog) {
        instance.confirmDownload(dialog);
    }


    public static boolean matchesEntity(AppDetailsActivity instance, AppDetailsEntity t) {
        return instance.isSameEntity(t);
    }


    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();


    public static void onShareClick(AppDetailsActivity instance, View view) {
        instance.handleShareClick(view);
    }


    public static AppDetailsEntity getAppDetails(AppDetailsActivity instance) {
        return instance.appDetails;
    }


    public static void showDefaultMsg(AppDetailsActivity instance, String response) {
        instance.detailsDefaultMsg(response);
    }


    public static void toggleCollection(AppDetailsActivity instance, List entity, AppCompatImageView imageView, View barStatus) {
        instance.handleCollectionToggle(entity, imageView, barStatus);
    }


    public static void openBrowser(AppDetailsActivity instance, AlertDialog dialogs) {
        instance.openBrowserPage(dialogs);
    }

    public static void showNetworkPage(AppDetailsActivity instance, WebView webView, String url) {
        instance.networkFinished(webView, url);
    }

    public static void openLanZouPage(AppDetailsActivity instance, String url) {
        instance.loadLanZouPage(url);
    }


    public static void openDownloadFile(AppDetailsActivity instance, String url) {
        instance.downloadFile(url);
    }

    public static void onTaskClick(AppDetailsActivity instance, View view) {
        instance.handleTaskClick(view);
    }


    /**
     * Sets up the page in this order. Bar styling and background come first. Then the source list
     * and the intent's entry are read, which must happen before task_hash is read, before the
     * collection state is set and before initData runs. Last, the hidden WebView and the click
     * listeners are wired up.
     */
    @Override
    @SuppressLint({"", "UseCompatLoadingForDrawables"})
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.appBarLayout)
                .transparentBar()
                .statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33)
                .init();

        binding.activityMain.setBackground(com.dorsalio.vip.service.db.ThemeDrawables.createBackground(this.context));

        lanzou = getTwoList(DataKey.TWO_LIST);

        // Precondition: the intent must carry the serialized entry, or appDetails is null and the
        // next line throws.
        String activityData = getIntent().getStringExtra(stringDecrypt("", 33));
        appDetails = new Gson().fromJson(activityData, new TypeToken<AppDetailsEntity>() {
        }.getType());
        this.cacheData = Boolean.parseBoolean(appDetails.getCacheData());

        Collection collection = this.getCollection();
        // A missing position falls back to a configured default before it is parsed. The parsed
        // index must lie within the source list.
        task_hash = lanzou.get(Integer.parseInt(StringUtils.nvl(appDetails.getPosition(), stringDecrypt("", 33))));
        task = stringDecrypt("", 33).equals(task_hash.get(DataKey.TASK_FLAG.kind));

        binding.iconCardV.setVisibility(task ? View.GONE : View.VISIBLE);

        binding.back.setOnClickListener(new ActivityClickListener(this, 0));

        com.dorsalio.vip.utils.DialogUtils.setCornerRadii(this.context, binding.cardTwo, 24, 24, 24, 24);

        AppCompatImageView imageView = binding.myCollection;

        // Holds the stored collection entries the predicate keeps. The same list goes to the
        // collection click listener, and handleCollectionToggle reads its emptiness as the current
        // collected state and flips it.
        List<AppDetailsEntity> entity = (List) collection.stream().filter(new FilterPredicate(this, 0)).collect(Collectors.toList());
        if (!entity.isEmpty()) {
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.collected), PorterDuff.Mode.SRC_IN);
        }
        imageView.setOnClickListener(new DialogClickListener(this, entity, imageView, 0));

        initData();

        // A single-element array so both the download lambda and the script callback can write the
        // same flag. It becomes false when the script finds link fragments and true again when a
        // download begins.
        final boolean[] defaultUrl = {true};
        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            this.startDownload(defaultUrl, url, userAgent, contentDisposition, mimetype, contentLength);
        });
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {

            // After each page load, a fixed script is decoded and run in the page. If the result
            // holds the first decoded marker, the page opens in a popup through networkFinished.
            // If the result holds either pair of fragments instead, the loaded URL goes to the
            // lookup in pingHttpLoad.
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                String js = "";
                try {
                    // Fixed-length encoded script
                    char[] hexChars = "".toCharArray();
                    // The script is exactly 46 bytes, so the hex source must have at least 92
                    // characters. It uses the same chained XOR as the other decoders, with its own
                    // constants.
                    byte[] bytes = new byte[46];
                    for (int i = 0; i < 46; i++) {
                        int high = "".indexOf(hexChars[i * 2]);
                        int low = "".indexOf(hexChars[i * 2 + 1]);
                        bytes[i] = (byte) ((high << 4) | low);
                    }
                    byte prev = (byte) (bytes[0] ^ 0x66);
                    bytes[0] = prev;
                    for (int i = 1; i < 46; i++) {
                        byte ch = (byte) (bytes[i] ^ prev ^ 0x5a);
                        bytes[i] = ch;
                        prev = ch;
                    }

                    js = new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    js = "";
                }
                webView.evaluateJavascript(js, new ValueCallback() {
                    public static String decodeString(String encoded) {
                        try {
                            int length = encoded.length() / 2;
                            char[] hexChars = encoded.toCharArray();
                            byte[] bytes = new byte[length];

                            for (int i = 0; i < length; i++) {
                                int high = "".indexOf(hexChars[i * 2]);
                                int low = "".indexOf(hexChars[i * 2 + 1]);
                                bytes[i] = (byte) ((high << 4) | low);
                            }

                            byte k = 0x3c;
                            byte prev = (byte) (bytes[0] ^ k);
                            bytes[0] = prev;
                            for (int i = 1; i < length; i++) {
                                byte ch = (byte) (bytes[i] ^ prev ^ 0x17);
                                bytes[i] = ch;
                                prev = ch;
                            }

                            return new String(bytes, "");

                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onReceiveValue(Object response) {

                        String responses = StringUtils.nvl((String) response, "");
                        if (responses.contains(decodeString(""))) {
                            showNetworkPage(AppDetailsActivity.this, webView, url);
                        } else {
                            try {
                                String wenzhi = com.dorsalio.vip.utils.DialogUtils.substringBetween(responses, decodeString(""), decodeString(""));
                                String wenzhi1 = com.dorsalio.vip.utils.DialogUtils.substringBetween(responses, decodeString(""), decodeString(""));

                                if (StringUtils.isNotEmpty(wenzhi)
                                        || StringUtils.isNotEmpty(wenzhi1)) {
                                    defaultUrl[0] = false;
                                    pingHttpLoadWith(AppDetailsActivity.this, url, new IntSwitchConsumer(1));
                                }

                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }

            // Keeps every navigation inside this WebView, so onPageFinished and the
            // DownloadListener keep firing for redirects.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        binding.download.setOnClickListener(new FragmentActivityClickDispatcher(this, 0));

        this.binding.iconCardV.setOnClickListener(new IndexedActivityClickListener(this, 0));

    }

    /**
     * Decides which dialog the task button shows. The task dialog appears only when the configured
     * package isn't installed and the entry is a task; any lookup exception counts as not
     * installed. Every other case gets the three-action dialog: open the link externally,
     * download, or copy the link.
     */
    private void handleTaskClick(View view) {

        boolean f = false;
        try {
            String wenzhi42 = StringUtils.nvl(task_hash.get(DataKey.PACKAGE_NAME.kind), "").toString();
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(wenzhi42, 0);
            f = packageInfo != null;
        } catch (Exception e) {
        }

        if (!f) {
            if (task) {
                RoundedDialogHelper roundedDialogHelper = new RoundedDialogHelper(this);
                String wenzhi24 = StringUtils.nvl(task_hash.get(DataKey.TASK_TITLE.kind), "").toString();
                TextView alertTitle = roundedDialogHelper.binding.alertTitle;
                if (alertTitle != null) {
                    alertTitle.setVisibility(View.VISIBLE);
                    alertTitle.setText(wenzhi24);
                }
                // Limits the warning item text to two lines.
                roundedDialogHelper.maxLines = 2;
                roundedDialogHelper.showWarningItem(ContextCompat.getDrawable(this.context, R.drawable.ic_task),
                        StringUtils.nvl(task_hash.get(DataKey.TASK_LEFT.kind), "").toString(),
                        StringUtils.nvl(task_hash.get(DataKey.TASK_RIGHT.kind), "").toString());
                roundedDialogHelper.setNegativeButton(stringDecrypt("", 33), new ContextDismissConsumer(1));
                roundedDialogHelper.setPositiveButton(stringDecrypt("", 33), new AppDetailsConsumer2(this, 0));
                Dialog taskDialog = roundedDialogHelper.dialog;
                taskDialog.show();
                // getCurrentWindowMetrics exists only from API 30. On older devices the dialog
                // keeps its default size. Example: a 1080 px wide window gives 1080 * 8 / 10 = 864
                // px.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int width = getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
                    taskDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                return;
            }
        }

        RoundedDialogHelper r2 = new RoundedDialogHelper(this);
        String title = stringDecrypt("", 33);
        TextView titleView = r2.binding.alertTitle;
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        r2.setNegativeButton(null,
                (Consumer<AlertDialog>) dialog -> {
                    openUrlIntent(dialog);
                }
        );
        r2.setPositiveButton(null, new DownloadAllConsumer(this, 0));
        r2.setNeutralButton((Consumer<AlertDialog>) dialog -> {
            copyUrlToClipboard(dialog);
        });
        r2.showWarningItems();
        Dialog popup = r2.dialog;
        popup.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int width = getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
            popup.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Task entries open the store link instead of sharing. Otherwise the text is built from the
     * decoded prefix, the name and a link. A cached entry uses the first element of its JSON url
     * array; any other entry uses base URL plus id. If parsing fails, the text is shared without a
     * link.
     */
    private void handleShareClick(View view) {
        if (this.task) {
            DialogUtils.openStoreLink(this);
            return;
        }

        StringBuilder appStr = new StringBuilder(stringDecrypt("", 33) + appDetails.getName_all());
        appStr.append(stringDecrypt("", 33));
        if (cacheData) {
            try {
                ArrayList<String> lists = new Gson().fromJson(appDetails.getUrl(), new TypeToken<ArrayList<String>>() {
                }.getType());
                String url = lists.get(0);
                appStr.append(url);
            } catch (Exception e) {
            }
        } else {
            appStr.append(com.bramerel.vip.utils.ImageUrlBuilder.getBaseUrl(appDetails.getStr()));
            appStr.append(appDetails.getId());
        }

        com.dorsalio.vip.utils.DialogUtils.shareText(this, appStr.toString());
    }

    /**
     * Entries are matched by their full name, not by id. StringUtils.equals treats two nulls as
     * equal.
     */
    private boolean isSameEntity(
            AppDetailsEntity entity) {
        return org.apache.commons.lang3.StringUtils.equals(
                this.appDetails.getName_all(),
                entity.getName_all());
    }

    private boolean isDifferentEntity(AppDetailsEntity entity) {
        return !org.apache.commons.lang3.StringUtils.equals(entity.getName_all(), this.appDetails.getName_all());
    }


    /**
     * Flips the collected state. A non-empty list means the entry is collected: the list is
     * cleared and every stored entry with the same full name is dropped. An empty list means the
     * entry and the stored collection both gain this entry. The tint, the stored list under
     * COLLECTION and the snackbar text all follow the chosen branch.
     */
    private void handleCollectionToggle(List entity, AppCompatImageView imageView, View barStatus) {
        String text;
        ArrayList collection = getCollection();
        if (!entity.isEmpty()) {
            entity.clear();
            collection = new ArrayList<>((Collection) collection.stream().filter(t -> isDifferentEntity((AppDetailsEntity) t))
                    .collect(Collectors.toList()));

            imageView.setColorFilter(null);
            text = stringDecrypt("", 33);
        } else {
            entity.add(this.appDetails);
            collection.add(this.appDetails);

            imageView.setColorFilter(ContextCompat.getColor(this, R.color.collected), PorterDuff.Mode.SRC_IN);
            text = stringDecrypt("", 33);
        }

        ConfigDbCache.put(collection, COLLECTION);

        Snackbar sb = Snackbar.make(
                binding.getRoot(),
                text,
                Snackbar.LENGTH_LONG);
        // Anchoring keeps the snackbar above the bottom bar so it doesn't cover it.
        sb.setAnchorView(this.binding.bottom);
        sb.show();

        return;
    }

    /**
     * Runs for any download the hidden WebView reports. The icon URL goes into the task's extend
     * field. The target file sits in the download directory and is named from the shown app name,
     * made safe for file names. The downloads screen opens right after the task is created.
     */
    private void startDownload(boolean[] defaultUrl, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.url = url;
        defaultUrl[0] = true;
        try {
            com.dorsalio.vip.utils.DialogUtils.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String img = com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(
                String.valueOf(appDetails.getIco()),
                stringDecrypt("", 33));
        Aria.download(context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(img)
                .setFilePath(com.bramerel.vip.utils.StorageUtils.getDownloadDir()
                        + com.bramerel.vip.utils.StorageUtils.ImageFormat.SEPARATOR
                        + stringDecrypt("", 33)
                        + fileNameOf(binding.name.getText()) + stringDecrypt(
                        "", 33))
                .create();
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * Replaces slash, backslash and NUL with underscores so the name can't add directory levels.
     * Example: "a/b\c" becomes "a_b_c".
     */
    private static String fileNameOf(CharSequence name) {
        return String.valueOf(name).replace('/', '_').replace('\\', '_').replace('\0', '_');
    }

    /**
     * Opens the task URL from the source map in BrowserActivity. An empty string is passed when
     * none is set.
     */
    private void openBrowserPage(AlertDialog dialogs) {
        dialogs.dismiss();
        Intent intent = new Intent(this.context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 33),
                StringUtils.nvl(task_hash.get(DataKey.TASK_URL.kind), "").toString());
        startActivity(intent);
    }

    /**
     * Cached entries store a JSON array of links, so the first one is opened; others use the url
     * field as it is. The dialog is dismissed before the intent starts.
     */
    private void openUrlIntent(AlertDialog dialog) {
        dialog.dismiss();
        String url = appDetails.getUrl();
        if (cacheData) {
            ArrayList<String> lists = new Gson().fromJson(url, new TypeToken<ArrayList<String>>() {
            }.getType());
            url = lists.get(0);
        }
        Uri uri = Uri.parse(url);
        Intent threeIntent = new Intent();
        threeIntent.setAction(stringDecrypt("", 33));
        threeIntent.setData(uri);
        startActivity(threeIntent);
    }

    /**
     * Picks the link the same way as openUrlIntent, puts it on the clipboard and shows a short
     * toast.
     */
    private void copyUrlToClipboard(AlertDialog dialog) {
        dialog.dismiss();
        String url = appDetails.getUrl();
        if (cacheData) {
            ArrayList<String> lists = new Gson().fromJson(url, new TypeToken<ArrayList<String>>() {
            }.getType());
            url = lists.get(0);
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(stringDecrypt("", 33));
        cmb.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 33), url));
        Toast.makeText(context, stringDecrypt("", 33), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading dialog, then resolves the link. Cached entries hand their link list to a
     * background thread. The fallback that opens the first link runs only if creating or starting
     * the thread throws; exceptions inside the thread never reach it. Other entries go through
     * beforeHttp.
     */
    private void startDownloadAction(Activity activity) {
        com.dorsalio.vip.utils.DialogUtils.showLoadingDialog(this.context);
        if (cacheData) {
            ArrayList<String> lists = new Gson().fromJson(appDetails.getUrl(), new TypeToken<ArrayList<String>>() {
            }.getType());
            try {
                new Thread(new AppDetailsActivity$5(AppDetailsActivity.this, lists)).start();
            } catch (Exception e) {
                e.printStackTrace();
                String url = lists.get(0);
                Uri data = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 33));
                intent.setData(data);
                startActivity(intent);
            }
        } else {
            beforeHttp(new AppDetailsConsumer(this, 0));
        }
    }

    /**
     * The dialog is dismissed first. The download then starts only through the storage permission
     * helper.
     */
    private void confirmDownload(AlertDialog dialog) {
        dialog.dismiss();
        StorageUtils.runWithPermission(this, t -> startDownloadAction(t));
    }

    /**
     * Shows the page in an AgentWeb popup sized to 80% by 60% of the window on API 30 and up; 1080
     * by 2400 px gives 864 by 1440 px. Downloads started in the popup are loaded into the hidden
     * WebView, so its DownloadListener still starts the Aria task.
     */
    private void networkFinished(WebView webView, String url) {
        com.dorsalio.vip.utils.DialogUtils.dismissDialog();
        Dialog pop = new Dialog(this);
        pop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pop.setContentView(R.layout.popup_web);
        pop.show();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowManager windowManager = this.getWindowManager();
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            int width = windowMetrics.getBounds().width();
            int height = windowMetrics.getBounds().height();
            pop.getWindow().setLayout(width * 8 / 10, height * 6 / 10);
        }
        Window window = pop.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_pop);

        }

        AgentWeb wb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) pop.findViewById(R.id.web_container), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.web_indicator))
                .setWebViewClient(new com.just.agentweb.WebViewClient() {
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        wb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        wb.getWebCreator().getWebView().setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> {
            webView.loadUrl(url1);
        });

    }


    /**
     * Reads the stored collection under COLLECTION, with an empty list as default, and turns it
     * into entities through TwoFragment.parseAppDetials.
     */
    private ArrayList<AppDetailsEntity> getCollection() {
        String key = COLLECTION;
        ArrayList ids = (ArrayList) ConfigDbCache.get(new ArrayList<>(), key);
        return TwoFragment.parseAppDetials(ids);
    }

    /**
     * Fetches a page and joins two cut-out fragments into a link for downloadFile. If parsing
     * throws, base URL plus id is opened through an intent instead. On network failure the
     * original URL is handed to downloadFile and the loading dialog is closed.
     */
    private void loadLanZouPage(String url) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = url;
        requestBuilder.addHeader(stringDecrypt("", 33)
                , WebSettings.getDefaultUserAgent(this));

        requestBuilder.send().enqueue(new ResponseCallback() {
            public static String decodeString(String encoded) {
                try {
                    int length = encoded.length() / 2;
                    char[] hexChars = encoded.toCharArray();
                    byte[] bytes = new byte[length];

                    for (int i = 0; i < length; i++) {
                        int high = "".indexOf(hexChars[i * 2]);
                        int low = "".indexOf(hexChars[i * 2 + 1]);
                        bytes[i] = (byte) ((high << 4) | low);
                    }

                    byte k = 0x75;
                    byte prev = (byte) (bytes[0] ^ k);
                    bytes[0] = prev;
                    for (int i = 1; i < length; i++) {
                        byte ch = (byte) (bytes[i] ^ prev ^ 0x7f);
                        bytes[i] = ch;
                        prev = ch;
                    }

                    return new String(bytes, "");

                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @SuppressLint("")
            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                try {
                    String wenzhi4 = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, decodeString(""), decodeString(""));
                    String wenzhi5 = com.dorsalio.vip.utils.DialogUtils.substringBetween(response, decodeString(""), decodeString(""));

                    downloadFile(wenzhi4 + wenzhi5);
                } catch (Exception e) {
                    e.printStackTrace();
                    String appUrl = com.bramerel.vip.utils.ImageUrlBuilder.getBaseUrl(appDetails.getStr()) + appDetails.getId();
                    Uri uri = Uri.parse(appUrl);
                    Intent intent = new Intent();
                    intent.setAction(decodeString(""));
                    intent.setData(uri);
                    startActivity(intent);

                }
            }

            @Override
            public void onFailure(Exception e) {
                downloadFile(url);
                com.dorsalio.vip.utils.DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * An empty or null URL sends base URL plus id to the lookup, with no consumer. Any other URL
     * loads into the hidden WebView, whose script check and DownloadListener carry the flow on.
     */
    private void downloadFile(String url) {
        if (StringUtils.isEmpty(url)) {
            pingHttpLoad(
                    com.bramerel.vip.utils.ImageUrlBuilder.getBaseUrl(appDetails.getStr())
                            + appDetails.getId(), null);
            return;
        }
        try {
            binding.webview.loadUrl(url);
        } catch (Exception e) {
            Log.d(getClass().getName(),
                    stringDecrypt("", 33));
        }
    }

    /**
     * True whenever a lookup path is configured.
     */
    private boolean isLanZou() {
        return StringUtils.isNotEmpty(getPath());
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number
    public static String stringDecrypt(String encoded, int key) {
        // Reads two characters per byte, so a trailing odd character is ignored. Any exception,
        // such as a character missing from the alphabet, is printed and yields an empty string.
        try {
            int length = encoded.length() / 2;
            char[] hexChars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]);
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }

            byte k = (byte) (key ^ 0x6e);
            byte prev = (byte) (bytes[0] ^ 0x4a);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                byte ch = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = ch;
                prev = ch;
            }

            return new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Does nothing unless a lookup path is set. It requests path plus URL, reads the response as a
     * flat JSON string map and takes one decoded key. A non-empty value is passed with the
     * consumer to a runnable on the UI thread. A parse error or a network failure shows a toast
     * and gives the consumer null when there is one; only the failure path closes the loading
     * dialog.
     */
    private void pingHttpLoad(String url, Consumer<String> url1) {
        if (isLanZou()) {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = getPath() + url;
            requestBuilder.addHeader(stringDecrypt("", 33)
                    , WebSettings.getDefaultUserAgent(this.context));

            requestBuilder.send().enqueue(new ResponseCallback() {
                public static String decodeString(String encoded) {
                    try {
                        int length = encoded.length() / 2;
                        char[] hexChars = encoded.toCharArray();
                        byte[] bytes = new byte[length];

                        for (int i = 0; i < length; i++) {
                            int high = "".indexOf(hexChars[i * 2]);
                            int low = "".indexOf(hexChars[i * 2 + 1]);
                            bytes[i] = (byte) ((high << 4) | low);
                        }

                        byte k = 0x4e;
                        byte prev = (byte) (bytes[0] ^ k);
                        bytes[0] = prev;
                        for (int i = 1; i < length; i++) {
                            byte ch = (byte) (bytes[i] ^ prev ^ 0x37);
                            bytes[i] = ch;
                            prev = ch;
                        }

                        return new String(bytes, "");

                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;
                    String userAgents_url = null;
                    try {
                        Map<String, String> userAgents_obj = new Gson().fromJson(response, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        userAgents_url = userAgents_obj.get(decodeString(""));
                        // An empty or missing value ends the flow silently, with no toast and no
                        // consumer call.
                        if (StringUtils.isNotEmpty(userAgents_url)) {
                            String finalUserAgentsUrl = userAgents_url;
                            runOnUiThread(new com.google.android.exoplayer2.PingHttpLoadRunnable(this, finalUserAgentsUrl, url1, 1));
                        }
                    } catch (Exception e) {
                        Toast.makeText(AppDetailsActivity.this.context, decodeString(""), Toast.LENGTH_SHORT).show();
                        if (url1 != null) {
                            url1.accept(null);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    com.dorsalio.vip.utils.DialogUtils.dismissDialog();
                    Toast.makeText(AppDetailsActivity.this.context, decodeString(""), Toast.LENGTH_SHORT).show();
                    if (url1 != null) {
                        url1.accept(null);
                    }
                }

            });
        }
    }

    @Override
    public String getPageName() {
        // Page name for the base class, built from a decoded prefix and the full name, or a
        // decoded default when the name is null.
        return stringDecrypt("", 33) + StringUtils.nvl(appDetails.getName_all(), stringDecrypt("", 33));
    }

}

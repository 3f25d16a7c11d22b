// Stand-in for Aria's DownloadReceiver (com.arialyy.aria, not served here): keeps the task list (saved in
// the app's files), downloads with OkHttp on background threads and calls the annotated handlers of the
// registered objects on the main thread.
package com.arialyy.aria.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every instance shares one task list and one receiver list. open() loads the task list once from
 * a JSON file in the app's files. start() numbers each new task and queues it on a two-thread
 * pool. run() streams the response body to the file and stops when the task's state is changed
 * from outside. dispatch() posts each event to the main thread. Real Aria keeps its task records
 * in a SQLite database rather than a file.
 */
public class DownloadReceiver {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final List<AbsEntity> TASKS = new CopyOnWriteArrayList<>();
    private static File store;
    private final Object owner;

    public DownloadReceiver(Object owner) {
        this.owner = owner;
        if (owner instanceof Context) {
            open(((Context) owner).getApplicationContext());
        }
    }

    /** Reads the saved task list once; tasks that were under way when the app stopped count as failed. */
    private static synchronized void open(Context app) {
        if (store != null) {
            return;
        }
        store = new File(app.getFilesDir(), "aria_tasks.json");
        if (!store.exists()) {
            return;
        }
        try (Reader in = new FileReader(store)) {
            List<AbsEntity> saved = new Gson().fromJson(in, new TypeToken<ArrayList<AbsEntity>>() {
            }.getType());
            for (AbsEntity entity : saved) {
                if (entity.state != AbsEntity.STATE_COMPLETE) {
                    entity.state = AbsEntity.STATE_FAIL;
                }
            }
            TASKS.addAll(saved);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized void save() {
        if (store == null) {
            return;
        }
        try (Writer out = new FileWriter(store)) {
            new Gson().toJson(new ArrayList<>(TASKS), out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public HttpBuilderTarget load(String url) {
        AbsEntity entity = new AbsEntity();
        entity.url = url;
        return new HttpBuilderTarget(this, entity);
    }

    /** The stored task with this id (its getEntity() is null when there is none). */
    public HttpBuilderTarget load(long taskId) {
        for (AbsEntity entity : TASKS) {
            if (entity.id == taskId) {
                return new HttpBuilderTarget(this, entity);
            }
        }
        return new HttpBuilderTarget(this, null);
    }

    /** Only HTTP tasks exist here, so an FTP, FTP-folder or group id finds the same records as load(long). */
    public HttpBuilderTarget loadFtp(long taskId) {
        return load(taskId);
    }

    public HttpBuilderTarget loadFtpDir(long taskId) {
        return load(taskId);
    }

    public HttpBuilderTarget loadGroup(long taskId) {
        return load(taskId);
    }

    /** Every stored task, oldest first. */
    public List<AbsEntity> getTaskList() {
        return new ArrayList<>(TASKS);
    }

    /** From now on the owner's @Download handlers get the events of every task. */
    public void register() {
        if (!RECEIVERS.contains(owner)) {
            RECEIVERS.add(owner);
        }
    }

    public void unRegister() {
        RECEIVERS.remove(owner);
    }

    /** Stores the task (new ones get the next id) and queues its download from the start. */
    public synchronized long start(AbsEntity entity) {
        if (!TASKS.contains(entity)) {
            long id = 0;
            for (AbsEntity task : TASKS) {
                id = Math.max(id, task.id);
            }
            entity.id = id + 1;
            TASKS.add(entity);
        }
        entity.state = AbsEntity.STATE_WAIT;
        // Every start, a resume included, downloads the whole file again from byte zero, whereas
        // Aria continues a stopped download from where it left off.
        entity.currentProgress = 0;
        save();
        POOL.execute(() -> run(entity));
        return entity.id;
    }

    public void remove(AbsEntity entity, boolean removeFile) {
        entity.state = AbsEntity.STATE_CANCEL;
        TASKS.remove(entity);
        save();
        if (removeFile && entity.filePath != null) {
            new File(entity.filePath).delete();
        }
    }

    private static void run(AbsEntity entity) {
        if (entity.state != AbsEntity.STATE_WAIT) {
            return;
        }
        entity.state = AbsEntity.STATE_RUNNING;
        try (Response response = CLIENT.newCall(new Request.Builder().url(entity.url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            entity.fileSize = response.body().contentLength();
            File file = new File(entity.filePath);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long reported = System.currentTimeMillis();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (entity.state != AbsEntity.STATE_RUNNING) {
                        return; // cancelled
                    }
                    out.write(buffer, 0, n);
                    entity.currentProgress += n;
                    if (System.currentTimeMillis() - reported >= 1000) {
                        reported = System.currentTimeMillis();
                        dispatch(Download.onTaskRunning.class, entity);
                    }
                }
            }
            entity.state = AbsEntity.STATE_COMPLETE;
            save();
            dispatch(Download.onTaskComplete.class, entity);
        } catch (Exception e) {
            e.printStackTrace();
            if (entity.state == AbsEntity.STATE_RUNNING) {
                entity.state = AbsEntity.STATE_FAIL;
                save();
                dispatch(Download.onTaskFail.class, entity);
            }
        }
    }

    private static void dispatch(Class<? extends Annotation> event, AbsEntity entity) {
        DownloadTask task = new DownloadTask(entity);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object receiver : RECEIVERS) {
                // Handlers are found by reflection over each receiver's own declared methods on
                // every event, rather than through the proxy classes that Aria's annotation
                // processor generates.
                for (Method method : receiver.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(event)) {
                        try {
                            method.setAccessible(true);
                            method.invoke(receiver, task);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
    }
}

/*
 * Searches the device's external media store for files whose path ends in .pdf and lets the user
 * pick one, returning its path and name to the caller. The search runs on a worker thread started
 * from onReload and fills the shared pdfData list. It then posts message 1 to a handler, which
 * updates the adapter and view state on the thread that created it. Until that message arrives,
 * the screen shows a searching progress view.
 */
package com.ixvera.villagegoods.user;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.user.adapter.PDFAdapter;
import com.ixvera.villagegoods.user.bean.PDFFileInfo;
import com.ixvera.villagegoods.user.databinding.ActivityPdfSelectBinding;
import com.ixvera.villagegoods.user.utils.PDFUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class PDFSearchActivity extends BaseStateActivity<ActivityPdfSelectBinding> {
    private PDFAdapter pdfAdapter;
    private ArrayList<PDFFileInfo> pdfData = new ArrayList<>();
    private String TAG = "PDFSearchActivity";

    /**
     * Built with no looper argument while the activity is created, so it runs on the main thread
     * and is the only route from the worker's results to the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // An empty result, including one from a null cursor, switches to the empty view
                // instead of the list.
                if (pdfData != null && !pdfData.isEmpty()) {
                    pdfAdapter.addNewData(pdfData);
                    showContentView();
                } else {
                    showEmptyView("无数据", R.mipmap.ic_no_data);
                }
            }
        }
    };

    @Override
    protected void initViewsAndEvents() {
        initTitle("PDF文件", Title.BLACK_TITLE);

        binding.rvPdf.setAdapter(pdfAdapter = new PDFAdapter());
        pdfAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Path and name go back under the "fileUrl" and "fileName" extras with RESULT_OK,
                // the keys the list screen reads before uploading.
                String filePath = Objects.requireNonNull(pdfAdapter.getItem(position)).getFilePath();
                String fileName = Objects.requireNonNull(pdfAdapter.getItem(position)).getFileName();
                Intent intent = new Intent();
                intent.putExtra("fileUrl", filePath);
                intent.putExtra("fileName", fileName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        showProgressView("文件搜索中...");
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    public void onReload() {
        // The media query can be slow, so it runs off the main thread and the handler message
        // brings the results back.
        new Thread() {
            @Override
            public void run() {
                super.run();
                getFolderData();
            }
        }.start();
    }

    public void getFolderData() {
        getDocumentData();
        // Sent only after the query finishes, so the handler reads a complete list.
        handler.sendEmptyMessage(1);
    }

    public void getDocumentData() {
        String[] fileType = {MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA};
        // The LIKE pattern keeps only rows whose DATA path ends with .pdf. A null cursor skips the
        // loop and leaves the list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                fileType, "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%"
                        + ".pdf" + "')", null, null);
        int column_data = 0;
        if (cursor != null) {
            column_data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(column_data);
                // Each matching path becomes a file info entry, and the cursor is closed after the
                // last row.
                PDFFileInfo pdf = PDFUtil.getFileInfoFromFile(new File(path));
                pdfData.add(pdf);
                Log.d(TAG, " pdf " + pdf);
            }
            cursor.close();
        }
    }
}

/*
 * Downloads the body of a URL on the IntentService worker thread and hands it back through a
 * ResultReceiver. The caller puts the address under the extra "url" and the receiver under
 * "receiver". onHandleIntent reads the whole response into memory, then sends UPDATE_PROGRESS with
 * the bytes under "progress", or DOWNLOAD_FAILED with no bundle when the connection or the read
 * fails.
 */
package com.renvolin;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService
{
	/**
	 * Result codes passed to ResultReceiver.send; the receiver tells success from failure only by
	 * these two values.
	 */
	public static final int UPDATE_PROGRESS = 8344;
	public static final int DOWNLOAD_FAILED = 8345;
	/**
	 * In milliseconds, so 10000 is 10 s.
	 */
	private static final int CONN_WAIT_TIME = 10000;
	String m_strJson= null;
	public DownloadService() {
		super("DownloadService");
	}

	/**
	 * Reads the stream in blocks of up to 1024 bytes and appends each block, decoded as text, to
	 * one string until read returns -1. A null stream gives "".
	 */
	private String GetJsonData(BufferedInputStream bufferedreader) {
		int c = 0;
		String buffer = "";
		byte[] data = new byte[1024];

		if (bufferedreader == null)
			return "";

		while (true)
		{
			try {
				c = bufferedreader.read(data);
				if (c == -1)
					return buffer;
			} catch (IOException e) {
				e.printStackTrace();
			}
			buffer += new String(data, 0, c);
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String urlToDownload = intent.getStringExtra("url");
		ResultReceiver receiver = intent.getParcelableExtra("receiver");

		// Cleared first, because the service instance can handle more than one intent and must not
		// reuse the previous body.
		m_strJson = null;
		try {
			URL url = new URL(urlToDownload);
			URLConnection connection = url.openConnection();
			// Both waits are 10 s. A timeout or any other IOException sends DOWNLOAD_FAILED, with
			// no data, to the caller.
			connection.setConnectTimeout(CONN_WAIT_TIME);
			connection.setReadTimeout(CONN_WAIT_TIME);
			connection.connect();
			connection.getContentLength();
			// download the file
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			InputStream input = new BufferedInputStream(connection.getInputStream());
			byte data[] = new byte[1024];
			int count;
			// Copies in 1024-byte blocks until end of stream, so the whole body is held in memory
			// before anything is sent.
			while ((count = input.read(data)) != -1) {
				baos.write(data, 0, count);
			}

			// Decodes the bytes with the platform default charset. An empty body gives "" and not
			// null, so the caller still gets UPDATE_PROGRESS, with an empty array.
			m_strJson = new String(baos.toByteArray(), 0, baos.size());

			input.close();
		} catch (SocketTimeoutException e) {
			m_strJson = null;
			e.printStackTrace();
			receiver.send(DOWNLOAD_FAILED, null);
			return;
		} catch (IOException e) {
			m_strJson = null;
			e.printStackTrace();
			receiver.send(DOWNLOAD_FAILED, null);
			return;
		}

		if ( m_strJson!= null) {
			Bundle resultData = new Bundle();
			// Re-encodes the text with the default charset; the receiver gets bytes and not a
			// String.
			resultData.putByteArray("progress", m_strJson.getBytes());
			receiver.send(UPDATE_PROGRESS, resultData);
		}
	}
}

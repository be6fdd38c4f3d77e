/*
 * Copies every remaining byte from input to output in 2048-byte chunks, then flushes; neither
 * stream is closed.
 */
package com.welvato.utils.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {

	public void copy(InputStream input, OutputStream output) throws IOException {

		byte[] buffer = new byte[2048];

		int n;
		while ((n = input.read(buffer)) != -1) {
			output.write(buffer, 0, n);
		}

		output.flush();

	}
}

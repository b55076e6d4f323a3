package com.renvolin;

import java.io.Writer;

/**
 * The CSV writer the temperature log exports with; the work is opencsv's.
 */
public class CSVWriter extends com.opencsv.CSVWriter {

    public CSVWriter(Writer writer) {
        super(writer);
    }
}

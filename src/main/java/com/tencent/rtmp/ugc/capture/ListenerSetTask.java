/*
 * Runnable that assigns a record listener to a UgcRecordBase when run, so the assignment happens
 * on whichever thread executes the task.
 */
package com.tencent.rtmp.ugc.capture;

final class ListenerSetTask implements Runnable {
    final UgcRecordBase record;
    final UgcRecordBase.RecordListener listener;

    ListenerSetTask(UgcRecordBase record, UgcRecordBase.RecordListener listener) {
        this.record = record;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.record.recordListener = this.listener;
    }
}

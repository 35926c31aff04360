package app.analytics2;

import app.referral.Referral;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspending call and returns its result through the continuation.
 */
public interface DocumentDataSource {
        Object saveDocument(Referral document, Continuation $completion);
        Object deleteDocument(Referral document, Continuation $completion);
        Object clearDocuments(Continuation $completion);
}

/*
 * Coroutine-style data source that saves, deletes and clears Referral documents; clearing
 * completes with a Flow of Referral.
 */
package app.analytics2;

import model.Referral;

import kotlin.coroutines.Continuation;

public interface DocumentDataSource {
        Object saveDocument(Referral document, Continuation<? super kotlin.Unit> $completion);
        Object deleteDocument(Referral document, Continuation<? super kotlin.Unit> $completion);
        Object clearDocuments(Continuation<? super kotlinx.coroutines.flow.Flow<Referral>> $completion);
}

/*
 * Creates the empty MutableLiveData that ContactUsViewModel keeps lazily for fetchIssues results.
 * The lazy calls invoke only once, so all observers share that one LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import network.model.IssueResponse;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class IssueLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends IssueResponse>>> implements Function0<MutableLiveData<Resource<? extends IssueResponse>>> {
    public static final IssueLiveDataFactory INSTANCE = new IssueLiveDataFactory();

    IssueLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends IssueResponse>> invoke() {
        return new MutableLiveData<>();
    }
}

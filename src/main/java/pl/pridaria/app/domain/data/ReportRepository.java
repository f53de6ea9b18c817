/*
 * Suspend functions for problem reporting. One lookup returns the reportable problems for a code.
 * The sending calls either wrap everything in a ReportProblemInput or pass the fields separately,
 * together with an OkHttp MultipartBody.Part for the photo.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MultipartBody;

import pl.pridaria.api.model.ReportProblemInput;
import pl.pridaria.api.model.ReportableProblems;
import pl.pridaria.app.domain.map.LocationPoint;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ReportRepository {
    Object getProblems(String code, Continuation<? super Response<ReportableProblems>> continuation);

    /**
     * The bike number is a BigDecimal here, while reportProblemWithPhoto takes an int, so callers
     * supply it in two different forms.
     */
    Object reportLost(BigDecimal bikeNumber, String title, String description, LocationPoint location, MultipartBody.Part photo, Continuation<? super Response<Unit>> continuation);

    Object reportProblem(ReportProblemInput input, Continuation<? super Response<Object>> continuation);

    Object reportProblemWithPhoto(List<Integer> problemIds, int bikeNumber, String description, MultipartBody.Part photo, Continuation<? super Response<Object>> continuation);
}

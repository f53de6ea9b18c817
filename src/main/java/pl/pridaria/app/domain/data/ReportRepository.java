package pl.pridaria.app.domain.data;

import network.ApiResponse;

import java.math.BigDecimal;
import java.util.List;

import media.Photo;

import pl.pridaria.api.model.ReportProblemInput;
import pl.pridaria.api.model.ReportableProblems;
import pl.pridaria.app.domain.map.LocationPoint;

import core.Unit;

import coroutines.Continuation;

public interface ReportRepository {
    Object getProblems(String code, Continuation<? super ApiResponse<ReportableProblems>> continuation);

    /**
     * bikeNumber is a BigDecimal here but an int in reportProblemWithPhoto, so callers convert
     * when they switch methods.
     */
    Object reportLost(BigDecimal bikeNumber, String title, String description, LocationPoint location, Photo photo, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * reportProblem and reportProblemWithPhoto return an untyped Object body.
     */
    Object reportProblem(ReportProblemInput input, Continuation<? super ApiResponse<Object>> continuation);

    Object reportProblemWithPhoto(List<Integer> problemIds, int bikeNumber, String description, Photo photo, Continuation<? super ApiResponse<Object>> continuation);
}

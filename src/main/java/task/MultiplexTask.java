/*
 * One Runnable that carries an integer kind and two untyped slots, receiver and argument. On run
 * it casts the slots to the types that kind expects and does that single job. The jobs are:
 * finishing a trigger registration, timing out an IPC request, relaying location events, stopping
 * an activity by reflection, delivering a queued resource, running guarded work, posting a font,
 * handling a first draw, querying the install referrer binder, several measurement service steps,
 * and completing tasks. The slots have no fixed meaning; each case's casts define them, so a kind
 * paired with the wrong slot types fails at its first cast. Only kind 0 changes toString.
 */
package task;

import errors.RequestError;

import coroutine.Continuation;

import ipc.DispatchRunnable;
import ipc.MessengerClient;
import ipc.MessengerRequest;

import listeners.ListenerKey;
import listeners.LocationCallbackHolder;

import jobs.Job;
import jobs.JobHost;

import core.ActivityRecreator;
import core.ActivityRef;

import engine.EntrySet;
import engine.RequestEntry;
import engine.RequestException;
import engine.RequestQueue;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import tracking.ComposeViewContext;
import tracking.RequestTracker;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import location.LocationClient;
import location.LocationHelper;

import app.task.CompositeHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import measurement.TriggerSource;
import measurement.EventInterceptor;
import measurement.FeatureFlags;
import measurement.ScreenService;
import measurement.MeasurementManager;
import measurement.ScreenState;
import measurement.TriggerManager;
import measurement.ScreenEvent;
import measurement.InstallReferrerRequest;
import measurement.ServiceCommand;
import measurement.AppContext;
import measurement.ServiceTask;
import measurement.ScreenTracker;
import measurement.JobBridge;

import pl.pridaria.app.location.LocationManager$locationUpdates$1$callback$1;

import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskDispatcher;
import tasks.TaskException;
import tasks.TaskListener;
import tasks.TaskSource;
import tasks.TaskState;

import events.LocationEvent;

import callbacks.LocationCallback;

import futures.ViewFinder;

import request.RequestHolder;

import util.Priority;
import util.ThreadUtil;

import executor.ExecutorConfig;

import font.FontRequestHolder;

import text.FontCallback;

import draw.DrawListener;

import binder.ProxyBase;

import preconditions.Checks;

import connection.ServiceEvent;

import runnable.TaskRunnable;

import scheduling.JobServiceHost;

public final class MultiplexTask implements Runnable {

    /**
     * Chooses the branch in run and toString; 0 to 21 have their own cases, and any other value
     * runs the Callable branch.
     */
    public final int kind;
    /**
     * Second payload, for example the future for kind 0 or the Continuation for kind 1.
     */
    public final Object argument;
    /**
     * First payload, for example the CompositeHolder for kind 0 or the Throwable for kind 1.
     */
    public final Object receiver;

    public MultiplexTask(int mode, Object other, Object target) {
        this.kind = mode;
        this.argument = other;
        this.receiver = target;
    }

    /**
     * Same as the three-argument constructor with receiver and argument passed in the opposite
     * order; the boolean is not stored.
     */
    public MultiplexTask(int mode, Object target, Object other, boolean isDebugging) {
        this.receiver = target;
        this.argument = other;
        this.kind = mode;
    }

    /**
     * Fixes kind 11 and keeps the request as receiver and the binding as argument; the third
     * parameter is not stored.
     */
    public MultiplexTask(InstallReferrerRequest receiver, B_2 serviceConnection, InstallReferrerRequest messageQueue) {
        this.receiver = receiver;
        this.argument = serviceConnection;
        this.kind = 11;
    }

    /**
     * Used by kind 20: onComplete receives the task while the TaskSource lock is held.
     */
    private void notifyComplete() {
        synchronized (((TaskSource) receiver).lock) {
            ((TaskListener) ((TaskSource) receiver).listener).onComplete((Task) argument);
        }
    }

    /**
     * Used by kind 21: same as notifyComplete, but the listener is a SuccessListener and receives
     * the task's result.
     */
    private void notifySuccess() {
        synchronized (((TaskSource) receiver).lock) {
            ((SuccessListener) ((TaskSource) receiver).listener).onSuccess(((Task) argument).getResult());
        }
    }

    @Override
    public void run() {

        switch (kind) {
            case 0: {
                CompositeHolder holder = (CompositeHolder) receiver;
                ListenableFuture future = (ListenableFuture) argument;
                // An ExecutionException from ViewFinder.getDone is unwrapped to its cause before
                // handleRegisterError, while Errors and RuntimeExceptions are passed on unchanged;
                // either way the success steps below are skipped.
                try {
                    ViewFinder.getDone(future);
                } catch (ExecutionException e) {
                    holder.handleRegisterError(e.getCause());
                    return;
                } catch (Error | RuntimeException e) {
                    holder.handleRegisterError(e);
                    return;
                }
                // Success path: after verifyThread, the holder is marked registered, the pending
                // flag is cleared and the status is set to 1. Only then is the URI logged and
                // processNextTrigger called.
                MeasurementManager registrar = (MeasurementManager) holder.second;
                registrar.verifyThread();
                holder.markRegistered();
                registrar.registrationPending = false;
                registrar.registrationStatus = 1;
                TriggerManager triggerManager = ((AppContext) registrar.context).triggerManager;
                // Every TriggerManager or ServiceCommand below also goes through
                // AppContext.ensureInitialized before its first use.
                AppContext.ensureInitialized(triggerManager);
                triggerManager.info.log(((TriggerSource) holder.first).uri, "Successfully registered trigger URI");
                registrar.processNextTrigger();
                return;
            }
            case 1: {
                // Resumes the Continuation held in argument with a value built from the Throwable
                // held in receiver.
                d_2.x((Continuation) argument).resumeWith(c_2.m((Throwable) receiver));
                return;
            }
            case 2: {
                MessengerRequest request = (MessengerRequest) receiver;
                MessengerClient client = (MessengerClient) argument;
                final int messageId = request.id;

                // All steps run under the client's monitor: if the id is no longer pending nothing
                // happens, otherwise the entry is removed, failed with a timeout RequestError, and
                // checkIdle runs.
                synchronized (client) {
                    MessengerRequest removedRequest = (MessengerRequest) client.pending.get(messageId);
                    if (removedRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + messageId);
                        client.pending.remove(messageId);
                        removedRequest.fail(new RequestError("Timed out waiting for response", null));
                        client.checkIdle();
                    }
                }
                return;
            }
            case 3: {
                LocationEvent ls = (LocationEvent) receiver;
                LocationCallbackHolder holder = (LocationCallbackHolder) argument;
                LocationCallback callback = (LocationManager$locationUpdates$1$callback$1) holder.callback;
                // A null callback drops the event. Type 5 carries a LocationResult, type 6 a
                // LocationAvailability, and any other type a LocationHelper whose listener gets
                // unregistered.
                if (callback != null) {
                    switch (ls.type) {
                        case 5:
                            callback.onLocationResult((LocationResult) ls.payload);
                            break;

                        case 6:
                            callback.onLocationAvailability((LocationAvailability) ls.payload);
                            break;

                        default: {
                            K1_2 helper = ((LocationHelper) ls.payload).state;
                            ListenerKey key;
                            // C is cleared and the key is read from P under the state's monitor;
                            // unregister on U with 2441 runs after the monitor is released, and
                            // only for a non-null key.
                            synchronized (helper) {
                                helper.C = false;
                                key = (ListenerKey) ((LocationCallbackHolder) helper.P).listenerKey;
                            }
                            if (key != null) {
                                ((LocationClient) helper.U).unregister(key, 2441);
                            }
                            break;
                        }
                    }
                }
                return;
            }

            case 4: {
                ((JobHost) receiver).attach((Job) argument);
                return;
            }

            case 5:
                ((ActivityRef) argument).value = receiver;
                return;

            case 6: {
                Object token = receiver;
                Object owner = argument;
                try {
                    // Uses the reflective stop method that takes a reason string when it exists,
                    // otherwise the three-argument one, passing argument as the target and
                    // receiver as the token.
                    if (ActivityRecreator.stopWithReason != null) {
                        ActivityRecreator.stopWithReason.invoke(owner, token, false, "AppCompat recreation");
                    } else {
                        ActivityRecreator.stop.invoke(owner, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions are dropped without a log, and any other
                    // Throwable, such as a reflection failure, is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }

                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            }
            case 7:
                RequestHolder requestHolder = (RequestHolder) argument;
                // The request's verifier is checked before either lock is taken.
                requestHolder.verifier.check();
                // Locks are taken in this order: the request first, then the queue.
                synchronized (requestHolder.lock) {
                    synchronized (((RequestQueue) receiver)) {
                        EntrySet entries = ((RequestQueue) receiver).entries;
                        // Delivery happens only while the request is still listed; the check
                        // relies on a new RequestEntry with immediate priority being equal to the
                        // stored one.
                        if (entries.list.contains(new RequestEntry((RequestHolder) argument, Priority.immediate))) {
                            ((RequestQueue) receiver).resource.retain();
                            RequestQueue queue = (RequestQueue) receiver;
                            RequestHolder request = (RequestHolder) argument;
                            queue.getClass();
                            // A throwable from deliver is rethrown wrapped in RequestException,
                            // which skips the removeCallback and release calls below.
                            try {
                                request.deliver(queue.resource, queue.dataSource, queue.alternateKey);
                            } catch (Throwable e) {
                                throw new RequestException(e);
                            }
                            ((RequestQueue) receiver).removeCallback((RequestHolder) argument);
                        }
                        ((RequestQueue) receiver).release();
                    }
                }
                return;
            case 8:
                ExecutorConfig executor = (ExecutorConfig) receiver;
                boolean isLoggable = executor.strictNetwork;
                // When strictNetwork is set, the thread policy makes any network access on this
                // thread fatal before the task runs.
                if (isLoggable) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());

                }
                // Throwables from the task never leave run; they are logged at level 6 (ERROR)
                // only when that level is loggable for the GlideExecutor tag.
                try {
                    ((Runnable) argument).run();
                } catch (Throwable t) {
                    executor.handler.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            case 9:
                FontRequestHolder holder = (FontRequestHolder) argument;
                Typeface typeface = (Typeface) receiver;
                FontCallback callback = (FontCallback) holder.callback;
                // The Typeface from receiver goes to the holder's callback; if no callback is set,
                // it is dropped.
                if (callback != null) {
                    callback.onFontLoaded(typeface);
                }
                return;
            case 10:
                final RequestTracker requestTracker = RequestTracker.getInstance();
                requestTracker.getClass();
                // Must run on the main thread. Marks tracking as started and the state as drawn,
                // then removes the draw listener in argument from the view's tree observer and
                // clears the pending callbacks.
                ThreadUtil.assertMainThread();
                requestTracker.started.set(true);
                ((DrawListener) receiver).state.drawn = true;
                ((DrawListener) receiver).view.getViewTreeObserver().removeOnDrawListener((DrawListener) argument);
                ((DrawListener) receiver).state.callbacks.clear();
                return;

            case 11:
                InstallReferrerRequest handler = (InstallReferrerRequest) receiver;
                final String str = handler.packageName;
                AppContext unwrapper = handler.owner.context;
                ServiceCommand command = unwrapper.serviceCommand;
                AppContext.ensureInitialized(command);
                command.verifyThread();
                // The package name goes in a Bundle under package_name, the binder call uses
                // transaction code 1, and the reply is read back as a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("package_name", str);
                B_2 referrerService = (B_2) argument;
                // A null reply or any Exception from the call is only logged to
                // triggerManager.errors.
                try {
                    ProxyBase proxy = (z_2) referrerService;
                    Parcel data = proxy.obtainRequest();
                    y_2.c(data, bundle);
                    Parcel reply = proxy.transact(data, 1);
                    Bundle result = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (result == null) {
                        TriggerManager triggerManager = unwrapper.triggerManager;
                        AppContext.ensureInitialized(triggerManager);
                        triggerManager.errors.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    TriggerManager triggerManager = unwrapper.triggerManager;
                    AppContext.ensureInitialized(triggerManager);
                    triggerManager.errors.log(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                ServiceCommand command2 = unwrapper.serviceCommand;
                AppContext.ensureInitialized(command2);
                command2.verifyThread();
                throw new IllegalStateException("Unexpected call on client side");


            case 12: {
                // After the thread and readiness checks, the screen state is read and sent to the
                // service side in a DispatchRunnable of mode 9, together with the object from
                // argument.
                ScreenTracker screenTracker = ((AppMeasurementDynamiteService) receiver).b.screenTracker();
                L_2 resultReceiver = (L_2) argument;
                screenTracker.verifyThread();
                screenTracker.verifyReady();
                ScreenState state = screenTracker.getScreenState(false);
                screenTracker.runOnService(new DispatchRunnable(screenTracker, state, resultReceiver, 9, false));
                return;
            }
            case 13:
                ((MeasurementManager) receiver).updateEnabled((Boolean) argument, true);
                return;

            case 14: {
                MeasurementManager manager = ((AppMeasurementDynamiteService) receiver).b.measurementManager;
                AppContext.ensureActive(manager);
                CompositeHolder interceptorHolder = (CompositeHolder) argument;
                manager.verifyThread();
                manager.verifyReady();
                EventInterceptor interceptor = interceptorHolder;
                EventInterceptor current = manager.interceptor;
                // Setting the same interceptor again is allowed; replacing a different, non-null
                // one fails checkState with "EventInterceptor already set."
                if (interceptor != current) {
                    Checks.checkState(current == null, "EventInterceptor already set.");
                }
                manager.interceptor = interceptor;
                return;
            }
            case 15: {
                ScreenTracker screenTracker = (ScreenTracker) receiver;
                ScreenService screenService = screenTracker.service;
                AppContext context = (AppContext) screenTracker.context;
                // Without a bound service, only an error is logged.
                if (screenService == null) {
                    TriggerManager triggerManager = context.triggerManager;
                    AppContext.ensureInitialized(triggerManager);
                    triggerManager.errors.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenEvent event = (ScreenEvent) argument;
                    // A null event sends id 0 with a null name and class; otherwise the event's
                    // fields are sent. Both branches pass the app's package name.
                    if (event == null) {
                        screenService.sendCurrentScreen(0, null, null, context.androidContext.getPackageName());
                    } else {
                        screenService.sendCurrentScreen(event.screenId, event.screenName, event.screenClass, context.androidContext.getPackageName());
                    }
                    // onCallCompleted runs only after a successful send; a RemoteException is
                    // logged instead.
                    screenTracker.onCallCompleted();
                    return;
                } catch (RemoteException e2) {
                    TriggerManager triggerManager = context.triggerManager;
                    AppContext.ensureInitialized(triggerManager);
                    triggerManager.errors.log(e2, "Failed to send current screen to the service");
                    return;
                }
            }
            case 16: {
                // Hands the tracker and the disconnected component to
                // ScreenTracker.handleDisconnect.
                ScreenTracker.handleDisconnect(((ServiceTask) receiver).tracker, (ComponentName) argument);
                return;
            }
            case 17: {
                ScreenTracker screenTracker = ((ServiceTask) receiver).tracker;
                screenTracker.service = null;
                // The service is cleared first. Reconnection is delayed only when the
                // delayedReconnect flag is on and the error code is 7777; otherwise reconnect runs
                // at once.
                if (((AppContext) screenTracker.context).config.isEnabled(null, FeatureFlags.delayedReconnect) && ((ServiceEvent) argument).errorCode == 7777) {
                    // The single-thread scheduler is created on first need and reused after that.
                    if (screenTracker.reconnectExecutor == null) {
                        screenTracker.reconnectExecutor = Executors.newScheduledThreadPool(1);
                    }
                    // Schedules a TaskRunnable of kind 22 that wraps this task, after
                    // reconnectDelay milliseconds.
                    screenTracker.reconnectExecutor.schedule(new TaskRunnable(22, this), ((Long) FeatureFlags.reconnectDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    screenTracker.reconnect();
                }
                return;
            }
            case 18: {
                JobServiceHost host = (JobServiceHost) argument;
                JobParameters jobParameters = (JobParameters) receiver;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobBridge) ((Service) host.service)).finishJob(jobParameters);
                return;
            }
            case 19: {
                Task result = (Task) argument;
                TaskDispatcher postResultRunnable = (TaskDispatcher) receiver;
                // A canceled source task cancels the target without calling the function.
                if (((TaskState) result).canceled) {
                    postResultRunnable.target.setCanceled();
                    return;
                }
                Object value;
                try {
                    value = postResultRunnable.function.apply(result);
                } catch (TaskException ex) {
                    final Throwable throwable = ex.getCause();
                    if (throwable instanceof Exception) {
                        postResultRunnable.target.setException((Exception) throwable);
                        return;
                    }
                    postResultRunnable.target.setException(ex);
                    return;

                } catch (Exception ex) {
                    postResultRunnable.target.setException(ex);
                    return;
                }
                // The result is set only when the function returns normally.
                postResultRunnable.target.setResult(value);
                return;
            }
            case 20:
                notifyComplete();
                return;
            case 21:
                notifySuccess();
                return;
            // Runs the Callable and stores its result in the TaskState. Exceptions are stored as
            // they are, and other Throwables are first wrapped in a RuntimeException.
            default:
                TaskState atomicReference = (TaskState) argument;
                try {
                    atomicReference.setResult(((Callable) receiver).call());
                    return;
                } catch (Exception e3) {
                    atomicReference.setException(e3);
                    return;

                } catch (Throwable e3) {
                    atomicReference.setException(new RuntimeException(e3));
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Kind 0 gets a custom string; every other kind uses Object.toString.
        switch (kind) {
            case 0: {
                // Appends a CompositeHolder built with 27 after the context's current tail, sets
                // its first field to the receiver, and returns the context's own rendering.
                ComposeViewContext d = new ComposeViewContext(getClass().getSimpleName());
                CompositeHolder h = (CompositeHolder) receiver;
                final CompositeHolder triggerRegistrar = new CompositeHolder(27, false);


                ((CompositeHolder) d.tail).second = triggerRegistrar;
                d.tail = triggerRegistrar;
                triggerRegistrar.first = h;
                return d.toString();
            }


            default:
                return super.toString();
        }

    }

}

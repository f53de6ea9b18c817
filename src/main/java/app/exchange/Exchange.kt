/*
 * Carries one request and response over an ExchangeCodec: createRequestBody opens the request
 * sink, readResponseHeaders links the response back to this exchange, and bodyComplete reports
 * completion to the owning RealCall. Any IOException seen along the way goes through trackFailure,
 * which flags the exchange, notifies the ExchangeFinder and, under the connection's lock, can stop
 * new exchanges and count route failures. The second constructor stores a CaptureActivity, a
 * ScannerCallback, a SwitchedReceiver and a Handler in the same untyped fields, and cancel tears
 * those down. Each method casts the fields to the types it expects, so calling it on an instance
 * built the other way throws ClassCastException.
 */
package app.exchange

import android.os.Handler
import app.codec.ExchangeCodec
import app.connection.ExchangeFinder
import app.connection.RealCall
import app.connection.RealConnection
import app.connection.RequestBodySink
import app.connection.WebSocketStreams
import app.http.Response
import app.http2.ConnectionShutdownException
import app.http2.StreamResetException
import app.request.Request
import app.scanner.ScannerCallback
import com.journeyapps.barcodescanner.CaptureActivity
import java.io.IOException
import java.net.SocketException

/**
 * Transmits a single HTTP request and response pair over an [ExchangeCodec].
 * Built from a [CaptureActivity], the same fields hold the activity, its receiver and a [Handler].
 */
class Exchange {
  /**
   * Typed Any so both constructors can fill them with unrelated objects; every use below casts
   * back first.
   */
  val call: Any
  val finder: Any
  val codec: Any

  /**
   * The methods here read the connection from the codec instead of this field; in the scanner form
   * it holds the ScannerCallback.
   */
  val connection: Any

  /**
   * Set only by trackFailure and never reset in this class.
   */
  var hasFailure: Boolean = false

  /**
   * Written by createRequestBody; cancel also treats it as whether the receiver in finder is still
   * registered.
   */
  var isDuplex: Boolean = false

  constructor(call: RealCall, finder: ExchangeFinder, codec: ExchangeCodec) {
    this.call = call
    this.finder = finder
    this.codec = codec
    connection = codec.connection
  }

  constructor(activity: CaptureActivity, callback: ScannerCallback) {
    isDuplex = false
    call = activity
    connection = callback
    // The receiver captures this exchange; cancel unregisters it only while isDuplex is true.
    finder = SwitchedReceiver(0, this)
    codec = Handler()
  }

  fun bodyComplete(
    responseDone: Boolean,
    requestDone: Boolean,
    e: IOException?
  ): IOException? {
    val call = this.call as RealCall
    if (e != null) {
      // The failure is recorded before the call is told, so the connection is already marked when
      // exchangeMessageDone runs.
      trackFailure(e)
    }

    return call.exchangeMessageDone(this, requestDone, responseDone, e)
  }

  /**
   * Passing null removes every pending callback and message on the Handler, not one token.
   */
  fun cancel() {
    (codec as Handler).removeCallbacksAndMessages(null)
    if (isDuplex) {
      (call as CaptureActivity).unregisterReceiver(finder as SwitchedReceiver)
      isDuplex = false
    }
  }

  /** Detach the websocket streams from this call. Call after receiving a 101 response. */
  @Throws(SocketException::class)
  fun detachWebSocket(): WebSocketStreams {
    val call = this.call as RealCall
    // Throws IllegalStateException on a second call, so detaching happens at most once per call.
    check(!call.timeoutEarlyExit)
    call.timeoutEarlyExit = true
    // Stopping the call timeout keeps it from cutting off the long-lived web socket streams.
    call.timeout.exit()
    val connection = (codec as ExchangeCodec).connection
    val socket = connection.socket!!
    val source = connection.source!!
    val sink = connection.sink!!
    // The web socket streams read without a socket timeout.
    socket.soTimeout = 0
    // Keeps the pool from handing this connection to another call once the web socket owns its
    // streams.
    connection.markNoNewExchanges()
    return WebSocketStreams(source, sink, this)
  }

  fun createRequestBody(
    request: Request,
    duplex: Boolean
  ): RequestBodySink {
    this.isDuplex = duplex
    // Requires a request with a body; the same length goes to both the codec sink and
    // RequestBodySink.
    val contentLength = request.body!!.contentLength()
    val sink = (codec as ExchangeCodec).openSink(request, contentLength)
    return RequestBodySink(this, sink, contentLength)
  }

  fun readResponseHeaders(expectContinue: Boolean): Response? {
    try {
      val result = (codec as ExchangeCodec).readResponseHeaders(expectContinue)
      if (result != null) {
        result.exchange = this
      }

      return result
    } catch (e: IOException) {
      trackFailure(e)
      throw e
    }
  }

  fun trackFailure(e: IOException) {
    hasFailure = true

    (finder as ExchangeFinder).onFailure(e)
    val connection = (codec as ExchangeCodec).connection
    val call = this.call as RealCall
    // The counters are shared by every exchange on this connection, so they change only under its
    // lock.
    synchronized(connection) {
      if (e is StreamResetException) {
        when (e.errorCode) {
          7 -> {
            // Refused stream: retry once on the same connection, then go to the next one.
            if (++connection.refusedStreamCount > 1) {
              connection.noNewExchanges = true
              connection.routeFailureCount++
            }
          }

          8 -> {
            // Cancelled stream: only a failure if the call itself wasn't cancelled.
            if (!call.isCanceled) {
              connection.noNewExchanges = true
              connection.routeFailureCount++
            }
          }

          else -> {
            // Everything else wants a fresh connection.
            connection.noNewExchanges = true
            connection.routeFailureCount++
          }
        }
      } else if (connection.owner == null || e is ConnectionShutdownException) {
        connection.noNewExchanges = true
        // A connection that never completed an exchange also has its route counted as failing.
        if (connection.successCount == 0) {
          RealConnection.connect(call.client, connection.route, e)
          connection.routeFailureCount++
        }
      }
    }
  }
}

/*
 * Describes the three unary calls of the ad.adbaz.v1.AdbazService gRPC service (Init, GetAds and
 * ReportEvent) and connects them to client stubs and to a server implementation. Each method
 * descriptor and the service descriptor are built lazily on first use and cached in volatile
 * fields, so later callers get the same instances. A client picks a blocking, future or
 * observer-based stub over a Channel, and each stub call passes the cached descriptor and the
 * request to a ClientCalls helper. On the server, bindService pairs each descriptor with a
 * MethodHandlers instance keyed by an integer id, which casts the decoded request and dispatches
 * it to the matching AsyncService method.
 */
package com.ad.adbaz.v1;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

import io.grpc.protobuf.lite.ProtoLiteUtils;

import io.grpc.stub.ServerCalls;

public final class AdbazServiceGrpc {

  private AdbazServiceGrpc() {}

  /**
   * This is the service part of every full method name; generateFullMethodName joins it to a
   * method name with a slash, for example "ad.adbaz.v1.AdbazService/GetAds".
   */
  public static final String SERVICE_NAME = "ad.adbaz.v1.AdbazService";

  /**
   * Cache for the GetAds descriptor. It is volatile so that a descriptor published inside the lock
   * is seen fully built by threads that read it without locking.
   */
  private static volatile MethodDescriptor<GetAdsRequest,
      GetAdsResponse> getGetAdsMethod;

  /**
   * Returns the shared GetAds descriptor, building it on the first call; every later call returns
   * that same instance.
   */
  public static MethodDescriptor<GetAdsRequest,
      GetAdsResponse> getGetAdsMethod() {
    MethodDescriptor<GetAdsRequest, GetAdsResponse> getGetAdsMethod;
    // The volatile field is read once into a local, so the fast path costs a single volatile read.
    // The second check inside the lock stops two threads that both saw null from each building and
    // publishing a different descriptor.
    if ((getGetAdsMethod = AdbazServiceGrpc.getGetAdsMethod) == null) {
      synchronized (AdbazServiceGrpc.class) {
        if ((getGetAdsMethod = AdbazServiceGrpc.getGetAdsMethod) == null) {
          // Both marshallers parse bytes with the parser of the given default message instance.
          // Local tracing sampling is switched on for this call.
          AdbazServiceGrpc.getGetAdsMethod = getGetAdsMethod =
              MethodDescriptor.<GetAdsRequest, GetAdsResponse>newBuilder()
                  .setType(MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAds"))
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetAdsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetAdsResponse.getDefaultInstance()))
                  .setSampledToLocalTracing(true).build();
        }
      }
    }
    return getGetAdsMethod;
  }

  private static volatile MethodDescriptor<InitRequest,
      InitResponse> getInitMethod;

  /**
   * Uses the same lazy, double-checked caching as getGetAdsMethod, here for the Init call.
   */
  public static MethodDescriptor<InitRequest,
      InitResponse> getInitMethod() {
    MethodDescriptor<InitRequest, InitResponse> getInitMethod;
    if ((getInitMethod = AdbazServiceGrpc.getInitMethod) == null) {
      synchronized (AdbazServiceGrpc.class) {
        if ((getInitMethod = AdbazServiceGrpc.getInitMethod) == null) {
          AdbazServiceGrpc.getInitMethod = getInitMethod =
              MethodDescriptor.<InitRequest, InitResponse>newBuilder()
                  .setType(MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Init"))
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      InitRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      InitResponse.getDefaultInstance()))
                  .setSampledToLocalTracing(true).build();
        }
      }
    }
    return getInitMethod;
  }

  private static volatile MethodDescriptor<ReportEventRequest,
      ReportEventResponse> getReportEventMethod;

  /**
   * Uses the same lazy, double-checked caching as getGetAdsMethod, here for the ReportEvent call.
   */
  public static MethodDescriptor<ReportEventRequest,
      ReportEventResponse> getReportEventMethod() {
    MethodDescriptor<ReportEventRequest, ReportEventResponse> getReportEventMethod;
    if ((getReportEventMethod = AdbazServiceGrpc.getReportEventMethod) == null) {
      synchronized (AdbazServiceGrpc.class) {
        if ((getReportEventMethod = AdbazServiceGrpc.getReportEventMethod) == null) {
          AdbazServiceGrpc.getReportEventMethod = getReportEventMethod =
              MethodDescriptor.<ReportEventRequest, ReportEventResponse>newBuilder()
                  .setType(MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReportEvent"))
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      ReportEventRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      ReportEventResponse.getDefaultInstance()))
                  .setSampledToLocalTracing(true).build();
        }
      }
    }
    return getReportEventMethod;
  }

  /**
   * Built once and then shared. bindService passes it to the server definition, whose method set
   * is checked against it.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AdbazServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Methods are added in Init, GetAds, ReportEvent order, and each one is the cached
          // instance that bindService also registers.
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          // Calling the descriptor getters while holding the class lock does not deadlock, because
          // Java monitors are reentrant and the getters lock the same class object.
          MethodDescriptor initMethod = getInitMethod();
          builder.addMethod(initMethod);
          MethodDescriptor getAdsMethod = getGetAdsMethod();
          builder.addMethod(getAdsMethod);
          MethodDescriptor reportEventMethod = getReportEventMethod();
          builder.addMethod(reportEventMethod);
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AdbazServiceStub newStub(Channel channel) {
    // The factory lets the gRPC stub base class create this stub. AbstractStub.newStub uses it
    // with CallOptions.DEFAULT.
    io.grpc.stub.AbstractStub.StubFactory<AdbazServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdbazServiceStub>() {
        @java.lang.Override
        public AdbazServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new AdbazServiceStub(channel, callOptions);
        }
      };
    return AdbazServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static AdbazServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Built the same way as the async stub factory, but it produces the blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<AdbazServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdbazServiceBlockingStub>() {
        @java.lang.Override
        public AdbazServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new AdbazServiceBlockingStub(channel, callOptions);
        }
      };
    return AdbazServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AdbazServiceFutureStub newFutureStub(
      Channel channel) {
    // Built the same way as the async stub factory, but it produces the ListenableFuture stub.
    io.grpc.stub.AbstractStub.StubFactory<AdbazServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdbazServiceFutureStub>() {
        @java.lang.Override
        public AdbazServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new AdbazServiceFutureStub(channel, callOptions);
        }
      };
    return AdbazServiceFutureStub.newStub(factory, channel);
  }

  /**
   * A subclass overrides only the calls it serves, and every other call falls back to the
   * AsyncService defaults. bindService passes this object to the static bindService.
   */
  public static abstract class AdbazServiceImplBase implements io.grpc.BindableService, AsyncService {

    public final ServerServiceDefinition bindService() {
      return AdbazServiceGrpc.bindService(this);
    }
  }

  /**
   * Base class for the server implementation of the service AdbazService
   */
  public interface AsyncService {

    /**
     * If this is not overridden, the caller gets an UNIMPLEMENTED status through the observer
     * instead of an exception, so the call still ends.
     */
    default void getAds(GetAdsRequest request,
        io.grpc.stub.StreamObserver<GetAdsResponse> observer) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAdsMethod(), observer);
    }

    default void init(InitRequest request,
        io.grpc.stub.StreamObserver<InitResponse> observer) {
      ServerCalls.asyncUnimplementedUnaryCall(getInitMethod(), observer);
    }

    default void reportEvent(ReportEventRequest request,
        io.grpc.stub.StreamObserver<ReportEventResponse> observer) {
      ServerCalls.asyncUnimplementedUnaryCall(getReportEventMethod(), observer);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service AdbazService
   */
  public static final class AdbazServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdbazServiceBlockingStub> {
    private AdbazServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base's with... methods call this to make a copy that carries new call options. The
     * same channel reference is reused.
     */
    @java.lang.Override
    public AdbazServiceBlockingStub build(
        Channel channel,
        CallOptions callOptions) {
      return new AdbazServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives. A failed call is thrown as a
     * StatusRuntimeException.
     */
    public GetAdsResponse getAds(GetAdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAdsMethod(), getCallOptions(), request);
    }

    public InitResponse init(InitRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitMethod(), getCallOptions(), request);
    }

    public ReportEventResponse reportEvent(ReportEventRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportEventMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service AdbazService
   */
  public static final class AdbazServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdbazServiceFutureStub> {
    private AdbazServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AdbazServiceFutureStub build(
        Channel channel,
        CallOptions callOptions) {
      return new AdbazServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once. The future completes with the response or fails with the call's status, and
     * cancelling the future cancels the call.
     */
    public ListenableFuture<GetAdsResponse> getAds(
        GetAdsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAdsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<InitResponse> init(
        InitRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitMethod(), getCallOptions()), request);
    }

    public ListenableFuture<ReportEventResponse> reportEvent(
        ReportEventRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportEventMethod(), getCallOptions()), request);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AdbazService
   */
  public static final class AdbazServiceStub extends io.grpc.stub.AbstractAsyncStub<AdbazServiceStub> {
    private AdbazServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AdbazServiceStub build(
        Channel channel,
        CallOptions callOptions) {
      return new AdbazServiceStub(channel, callOptions);
    }

    /**
     * Does not block. The observer gets onNext with the single response and then onCompleted, or
     * only onError if the call fails.
     */
    public void getAds(GetAdsRequest request,
        io.grpc.stub.StreamObserver<GetAdsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAdsMethod(), getCallOptions()), request, responseObserver);
    }

    public void init(InitRequest request,
        io.grpc.stub.StreamObserver<InitResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportEvent(ReportEventRequest request,
        io.grpc.stub.StreamObserver<ReportEventResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportEventMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * These ids only select a case in MethodHandlers.invoke and need not follow the descriptor
   * order. Each one must be distinct and must have its own case there.
   */
  private static final int METHODID_GET_ADS = 1;
  private static final int METHODID_INIT = 0;
  private static final int METHODID_REPORT_EVENT = 2;

  public static final ServerServiceDefinition bindService(AsyncService service) {
    // Uses the cached service descriptor, so the definition's descriptor and the methods added
    // below are the same instances.
    ServiceDescriptor serviceDescriptor = getServiceDescriptor();
    ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(serviceDescriptor);

    // asyncUnaryCall wraps each handler. It waits for exactly one request, then calls invoke with
    // that request and an observer that sends the reply.
    MethodDescriptor initMethod = getInitMethod();
    // Rejects a method whose service part is not this service's name, so one service cannot
    // register another service's methods.
    // A second registration under the same full name fails here instead of silently replacing the
    // first one.
    builder.addMethod(initMethod, ServerCalls.asyncUnaryCall(new MethodHandlers(service, METHODID_INIT)));

    MethodDescriptor getAdsMethod = getGetAdsMethod();
    builder.addMethod(getAdsMethod, ServerCalls.asyncUnaryCall(new MethodHandlers(service, METHODID_GET_ADS)));

    MethodDescriptor reportEventMethod = getReportEventMethod();
    builder.addMethod(reportEventMethod, ServerCalls.asyncUnaryCall(new MethodHandlers(service, METHODID_REPORT_EVENT)));

    // every descriptor method must be bound exactly once, with the same instance
    // Descriptors are compared by identity, not equality. This passes because each
    // get...Method() call always returns its cached instance.
    return builder.build();
  }

  /**
   * Hands a unary call to the AsyncService method named by methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * bindService creates one handler per method, and all of them share this one service
     * implementation.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    /**
     * The id is fixed at construction, so each instance always dispatches to the same service
     * method.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because each handler is registered with the descriptor whose
      // request marshaller decodes exactly that request type.
      switch (methodId) {
        case METHODID_INIT:
          serviceImpl.init((InitRequest) request,
              (io.grpc.stub.StreamObserver<InitResponse>) responseObserver);
          break;
        case METHODID_GET_ADS:
          serviceImpl.getAds((GetAdsRequest) request,
              (io.grpc.stub.StreamObserver<GetAdsResponse>) responseObserver);
          break;
        case METHODID_REPORT_EVENT:
          serviceImpl.reportEvent((ReportEventRequest) request,
              (io.grpc.stub.StreamObserver<ReportEventResponse>) responseObserver);
          break;
        default:
          // bindService only creates handlers with the three ids declared above, so this branch is
          // reached only for an id that has no case.
          throw new AssertionError();
      }
    }
  }
}

package com.ad.adbaz.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdContext extends GeneratedMessageLite<AdContext, AdContext.Builder>
    implements AdContextOrBuilder {
  private AdContext() {}

  private int contextCase_ = 0;
  private Object context_;

  public enum ContextCase {
    INTERSTITIAL(1),
    CONTEXT_NOT_SET(0);
    private final int value;
    private ContextCase(int value) {
      this.value = value;
    }
    @Deprecated
    public static ContextCase valueOf(int value) {
      return forNumber(value);
    }

    public static ContextCase forNumber(int value) {
      switch (value) {
        case 1: return INTERSTITIAL;
        case 0: return CONTEXT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

   @Override
  public ContextCase getContextCase() {
    return ContextCase.forNumber(
        contextCase_);
  }

  private void clearContext() {
    contextCase_ = 0;
    context_ = null;
  }

  public static final int INTERSTITIAL_FIELD_NUMBER = 1;
   @Override
  public boolean hasInterstitial() {
    return contextCase_ == 1;
  }
   @Override
  public InterstitialContext getInterstitial() {
    if (contextCase_ == 1) {
       return (InterstitialContext) context_;
    }
    return InterstitialContext.getDefaultInstance();
  }
  private void setInterstitial(InterstitialContext value) {
    value.getClass();
  context_ = value;
    contextCase_ = 1;
  }
  private void mergeInterstitial(InterstitialContext value) {
    value.getClass();
  if (contextCase_ == 1
        && context_ != InterstitialContext.getDefaultInstance()) {
      context_ = InterstitialContext.newBuilder((InterstitialContext) context_)
          .mergeFrom(value).buildPartial();
    } else {
      context_ = value;
    }
    contextCase_ = 1;
  }
  private void clearInterstitial() {
    if (contextCase_ == 1) {
      contextCase_ = 0;
      context_ = null;
    }
  }

  public static AdContext parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdContext parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdContext parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdContext parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdContext parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdContext parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdContext parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdContext parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdContext parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdContext parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdContext parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdContext parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdContext prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AdContext, Builder>
      implements
      AdContextOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

      @Override
    public ContextCase getContextCase() {
      return instance.getContextCase();
    }
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }

    /**
     * <pre>
     * The interstitial context.
     * </pre>
     *
     * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
     */
     @Override
    public boolean hasInterstitial() {
      return instance.hasInterstitial();
    }
    /**
     * <pre>
     * The interstitial context.
     * </pre>
     *
     * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
     */
     @Override
    public InterstitialContext getInterstitial() {
      return instance.getInterstitial();
    }
    /**
     * <pre>
     * The interstitial context.
     * </pre>
     *
     * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
     */
    public Builder setInterstitial(InterstitialContext value) {
      copyOnWrite();
      instance.setInterstitial(value);
      return this;
      }
    /**
     * <pre>
     * The interstitial context.
     * </pre>
     *
     * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
     */
    public Builder setInterstitial(
        InterstitialContext.Builder builderForValue) {
      copyOnWrite();
      instance.setInterstitial((InterstitialContext) builderForValue.build());
        return this;
    }
    /**
     * <pre>
     * The interstitial context.
     * </pre>
     *
     * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
     */
    public Builder mergeInterstitial(InterstitialContext value) {
      copyOnWrite();
      instance.mergeInterstitial(value);
      return this;
    }
    /**
     * <pre>
     * The interstitial context.
     * </pre>
     *
     * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
     */
    public Builder clearInterstitial() {      copyOnWrite();
      instance.clearInterstitial();
      return this;
    }
  }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AdContext();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                  "context_",
                  "contextCase_",
                  InterstitialContext.class,
              };
              String info =
                  "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u003c\u0000";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<AdContext> parser = PARSER;
            if (parser == null) {
              synchronized (
                  AdContext.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<AdContext>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }

  private static final AdContext DEFAULT_INSTANCE;
  static {
    AdContext defaultInstance = new AdContext();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AdContext.class, defaultInstance);
  }

  public static AdContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AdContext> PARSER;

  public static Parser<AdContext> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

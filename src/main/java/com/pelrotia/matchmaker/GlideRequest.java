/*
 * Wraps a Glide RequestBuilder so that chained builder and load calls return GlideRequest typed by
 * TranscodeType. Before running, every method except transforms, load(URL) and the two
 * constructors asks PatchProxy.proxy for a replacement result, and returns it cast when the
 * PatchProxyResult reports isSupported. Most methods come in pairs. A descriptively named method
 * calls the matching superclass method through super and casts the result. A short-named override
 * forwards to that descriptive method, so an outside call runs override, then descriptive method,
 * then the superclass code. The shared static changeQuickRedirect goes into every proxy call,
 * alongside the boxed arguments, a constant, the parameter types and the return type.
 */
package com.pelrotia.matchmaker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.net.URL;

/**
 * Request builder typed to this class; every method first gives the hot-patch
 * proxy a chance to supply the result before delegating to the base builder.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Static redirect handle handed to every PatchProxy.proxy call in this class; one value is
   * shared by all instances, and it is the only state the class itself adds to the builder.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Builds a request typed to transcodeClass from an existing builder by passing both to the
   * superclass constructor; getDownloadOnlyRequest uses it to derive a File-typed request from
   * this one.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Override reached by callers of the base type. It first consults the proxy, then falls back to
   * error(Drawable), which consults the proxy a second time before calling super.A, so one outside
   * call passes through the proxy twice.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions A(@Nullable Drawable drawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 467, new Class[]{Drawable.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : error(drawable);
  }

  /**
   * Falls back to fallback(Drawable), which calls super.A0. Routing through the typed method
   * rather than calling super.A0 here keeps one code path for both entry points.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions A0(@Nullable Drawable drawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 469, new Class[]{Drawable.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : fallback(drawable);
  }

  /**
   * Typed entry point so chained calls keep GlideRequest's type. It must call super.B0 explicitly:
   * the unqualified B0 in this class forwards back to priority, so dropping super would recurse
   * until the stack overflows.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 351, new Class[]{Priority.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.B0(priority);
  }

  /**
   * Forwards to fitCenter, which calls super.B, so an outside call to B ends in the superclass B
   * after two proxy checks.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions B() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 445, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : fitCenter();
  }

  /**
   * Counterpart of priority for callers holding the base type; the chain is B0 here, then
   * priority, then super.B0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions B0(@NonNull Priority priority) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 470, new Class[]{Priority.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : priority(priority);
  }

  /**
   * Generic setter that keeps the Option's value type Y tied to the option. The proxy receives
   * value as a plain Object, matching Object.class in the parameter type array. It calls super.G0
   * because the local G0 forwards back here.
   */
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
      @NonNull Y value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 363, new Class[]{Option.class, Object.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.G0(option, value);
  }

  /**
   * Forwards to format(DecodeFormat), which reaches super.C; the proxy is asked once here and once
   * in format.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions C(@NonNull DecodeFormat decodeFormat) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 452, new Class[]{DecodeFormat.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : format(decodeFormat);
  }

  /**
   * Calls super.H0 rather than the local H0, which forwards back to signature and would loop
   * without the super qualifier.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 362, new Class[]{Key.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.H0(key);
  }

  /**
   * The float is boxed with new Float so it fits the Object array, while float.class in the type
   * array records the primitive parameter type. Forwards to thumbnail(float), which calls
   * super.D1.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder D1(float sizeMultiplier) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 415, new Class[]{float.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : thumbnail(sizeMultiplier);
  }

  /**
   * FloatRange 0 to 1 is a lint annotation only; nothing in this method checks the value, so
   * out-of-range input reaches super.I0 unchanged. For example, 1.5f passes straight through.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(
          from = 0,
          to = 1
      ) float sizeMultiplier) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 346, new Class[]{float.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.I0(sizeMultiplier);
  }

  /**
   * Forwards to thumbnail(RequestBuilder); with a raw RequestBuilder argument, overload resolution
   * picks the single-builder overload, not the varargs one.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder E1(@Nullable RequestBuilder thumbRequest) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{thumbRequest}, this, changeQuickRedirect, false, 417, new Class[]{RequestBuilder.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : thumbnail(thumbRequest);
  }

  /**
   * The boolean is passed to the proxy as a Byte of 1 for true and 0 for false, while
   * boolean.class stays in the type array. The same encoding is used by every boolean method here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(useAnimationPool ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 359, new Class[]{boolean.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.J0(useAnimationPool);
  }

  /**
   * IntRange from 0 is advisory only; the long goes to frame(long), boxed as Long for the proxy,
   * and from there to super.F.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions F(
      @IntRange(
          from = 0
      ) long value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 453, new Class[]{long.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : frame(value);
  }

  /**
   * Array form of the thumbnail override; forwards to the varargs thumbnail, which passes the same
   * array to super.F1.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder F1(@Nullable RequestBuilder[] requests) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requests}, this, changeQuickRedirect, false, 416, new Class[]{RequestBuilder[].class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : thumbnail(requests);
  }

  /**
   * Theme setter; calls super.K0 because the local K0 forwards back here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 358, new Class[]{Resources.Theme.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.K0(theme);
  }

  /**
   * Raw-typed override of the option setter; forwards to the generic set, so the typed and untyped
   * paths share one route into super.G0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions G0(@NonNull Option option, @NonNull Object value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 457, new Class[]{Option.class, Object.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : set(option, value);
  }

  /**
   * Forwards to transition, which calls super.G1; the return type is RequestBuilder, but the
   * object returned on the normal path is the GlideRequest produced by transition.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder G1(@NonNull TransitionOptions transitionOptions) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transitionOptions}, this, changeQuickRedirect, false, 421, new Class[]{TransitionOptions.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : transition(transitionOptions);
  }

  /**
   * Calls super.D1 directly; the local D1 forwards here, so an unqualified call would bounce
   * between the two forever.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 394, new Class[]{float.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.D1(sizeMultiplier);
  }

  /**
   * Forwards to signature(Key), which calls super.H0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions H0(@NonNull Key key) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 459, new Class[]{Key.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : signature(key);
  }

  /**
   * Single-builder thumbnail. The proxy's type array lists RequestBuilder.class, which is what
   * separates this entry from the array form below, typed RequestBuilder[].class.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{thumbRequest}, this, changeQuickRedirect, false, 392, new Class[]{RequestBuilder.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.E1(thumbRequest);
  }

  /**
   * Forwards to sizeMultiplier, which calls super.I0; the float is boxed as Float for the proxy at
   * both steps.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions I0(
      @FloatRange(
          from = 0,
          to = 1
      ) float sizeMultiplier) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 475, new Class[]{float.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : sizeMultiplier(sizeMultiplier);
  }

  /**
   * Calls super.V0. The local V0 forwards here, and listener uses a separate super method, n1, so
   * the two listener entry points stay distinct.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 390, new Class[]{RequestListener.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.V0(requestListener);
  }

  /**
   * Final and SafeVarargs: the whole array is handed to the proxy as a single Object element and
   * then to super.F1. An empty varargs call passes an empty array, not null.
   */
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requests}, this, changeQuickRedirect, false, 393, new Class[]{RequestBuilder[].class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.F1(requests);
  }

  /**
   * Forwards to useAnimationPool, re-encoding the flag as a Byte for this method's own proxy
   * check.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions J0(boolean useAnimationPool) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(useAnimationPool ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 462, new Class[]{boolean.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : useAnimationPool(useAnimationPool);
  }

  /**
   * Typed options merge. W0_2 and j both forward here, so any change to apply affects both
   * overrides. The normal path always ends in super.W0_2, never super.j.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 387, new Class[]{BaseRequestOptions.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.W0_2(options);
  }

  /**
   * IntRange from 0 is advisory; the int is boxed as Integer and passed unchanged to super.L0.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> timeout(@IntRange(
      from = 0
  ) int value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 371, new Class[]{int.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.L0(value);
  }

  /**
   * Forwards to theme, which calls super.K0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions K0(@Nullable Resources.Theme theme) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 463, new Class[]{Resources.Theme.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : theme(theme);
  }

  /**
   * Calls super.l; the local l forwards here, so the super qualifier is what stops a loop.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> centerCrop() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 373, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.l();
  }

  /**
   * Bitmap-typed transform; calls super.M0. The local M0 forwards here with a raw Transformation.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 380, new Class[]{Transformation.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.M0(transformation);
  }

  /**
   * Forwards to timeout(int); for a value of 0 the chain is L0, then timeout, then super.L0 with
   * 0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions L0(@IntRange(
      from = 0
  ) int value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 449, new Class[]{int.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : timeout(value);
  }

  /**
   * Calls super.m because the local m routes back to centerInside.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> centerInside() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 377, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.m();
  }

  /**
   * Generic form that ties resourceClass and transformation to the same Y. It calls super.P0,
   * which the local P0 also reaches through this method.
   */
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this, changeQuickRedirect, false, 384, new Class[]{Class.class, Transformation.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.P0(resourceClass, transformation);
  }

  /**
   * With a raw Transformation, overload resolution picks transform(Transformation<Bitmap>) over
   * the varargs form, so this ends in super.M0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions M0(@NonNull Transformation transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 440, new Class[]{Transformation.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : transform(transformation);
  }

  /**
   * Calls super.n; the local n forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> circleCrop() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 379, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.n();
  }

  /**
   * Varargs Bitmap transforms; the whole array travels to the proxy as one element, typed
   * Transformation[].class, and then to super.R0.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 381, new Class[]{Transformation[].class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.R0(transformations);
  }

  /**
   * Typed copy of the request. a1_2, o_4 and clone all forward here, so every copy on the normal
   * path comes from super.a1_2.
   */
  @CheckResult
  public GlideRequest<TranscodeType> cloneRequest() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 403, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.a1_2();
  }

  /**
   * Deprecated, and unlike most methods it never consults the proxy: its result always comes from
   * super.S0. The local S0 forwards here after its own proxy check.
   */
  @CheckResult
  @NonNull
  @Deprecated
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.S0(transformations);
  }

  /**
   * Calls super.p; the local p forwards here, and the raw Class from p is accepted as Class<?>.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, 364, new Class[]{Class.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.p(resourceClass);
  }

  /**
   * Calls super.G1; the wildcard bound lets transition options for any supertype of TranscodeType
   * be used.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transitionOptions}, this, changeQuickRedirect, false, 388, new Class[]{TransitionOptions.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.G1(transitionOptions);
  }

  /**
   * Raw override that forwards to the generic transform(Class, Transformation), so both paths end
   * in super.P0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions P0(@NonNull Class resourceClass,
      @NonNull Transformation transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this, changeQuickRedirect, false, 435, new Class[]{Class.class, Transformation.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : transform(resourceClass, transformation);
  }

  /**
   * Calls super.q; the local q forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 369, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.q();
  }

  /**
   * Flag is sent to the proxy as Byte 1 or 0, then passed as a boolean to super.T0.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> cacheable(boolean isCacheable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(isCacheable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 348, new Class[]{boolean.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.T0(isCacheable);
  }

  /**
   * Calls super.r; the local r forwards here, so the strategy reaches the superclass only through
   * this method.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 350, new Class[]{DiskCacheStrategy.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.r(strategy);
  }

  /**
   * Flag encoded as Byte for the proxy, then passed unchanged to super.U0.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean retain) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(retain ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 347, new Class[]{boolean.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.U0(retain);
  }

  /**
   * Forwards the raw array to the varargs transform, which sends it to super.R0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions R0(@NonNull Transformation[] transformations) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 439, new Class[]{Transformation[].class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : transform(transformations);
  }

  /**
   * Calls super.s; the local s forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontAnimate() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 386, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.s();
  }

  /**
   * Forwards to the deprecated transforms, which skips the proxy; the chain therefore has exactly
   * one proxy check, this one, before super.S0.
   */
  @Override
  @CheckResult
  @NonNull
  @Deprecated
  public BaseRequestOptions S0(@NonNull Transformation[] transformations) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 438, new Class[]{Transformation[].class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : transforms(transformations);
  }

  /**
   * Calls super.t; the local t forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontTransform() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 385, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.t();
  }

  /**
   * Forwards to cacheable; the flag is re-encoded as a Byte for that method's own proxy check.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions T0(boolean isCacheable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(isCacheable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 473, new Class[]{boolean.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : cacheable(isCacheable);
  }

  /**
   * Calls super.u; the local u forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 370, new Class[]{DownsampleStrategy.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.u(strategy);
  }

  /**
   * Forwards to onlyRetrieveFromCache, which calls super.U0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions U0(boolean retain) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(retain ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 474, new Class[]{boolean.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : onlyRetrieveFromCache(retain);
  }

  /**
   * Calls super.v; the local v forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 365, new Class[]{Bitmap.CompressFormat.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.v(format);
  }

  /**
   * Raw listener override; forwards to addListener, not listener, so it ends in super.V0.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder V0(@Nullable RequestListener requestListener) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 419, new Class[]{RequestListener.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : addListener(requestListener);
  }

  /**
   * IntRange 0 to 100 is advisory; for example, 150 would be passed unchanged to super.w.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeQuality(
          @IntRange(from = 0, to = 100)
                  int quality) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, 366, new Class[]{int.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.w(quality);
  }

  /**
   * Forwards to apply, which calls super.W0_2. Without the super qualifier in apply, this pair
   * would recurse.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder W0_2(@NonNull BaseRequestOptions options) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 422, new Class[]{BaseRequestOptions.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : apply(options);
  }

  /**
   * Resource-id placeholder; calls super.x. The local x forwards here with the same int.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 357, new Class[]{int.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.x(resourceId);
  }

  /**
   * Drawable placeholder; calls super.y, reached as well from the local y.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable placeholder) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{placeholder}, this, changeQuickRedirect, false, 356, new Class[]{Drawable.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.y(placeholder);
  }

  /**
   * Builder-form error request. Unlike its siblings it carries no CheckResult. It calls super.d1,
   * and the local d1 forwards here.
   */
  @NonNull
  public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false, 391, new Class[]{RequestBuilder.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.d1(thumbnailRequest);
  }

  /**
   * Resource-id error; calls super.z, and the local z forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 355, new Class[]{int.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.z(resourceId);
  }

  /**
   * Returns Object so it can serve as the base type's File entry. It forwards to load(File), so
   * the normal path ends in super.r1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object a(@Nullable File model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 427, new Class[]{File.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Forwards to cloneRequest, so the copy it returns is the typed GlideRequest from super.a1_2.
   */
  @Override
  @CheckResult
  public RequestBuilder a1_2() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 405, new Class[0], RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : cloneRequest();
  }

  /**
   * Drawable error; calls super.A. The local A forwards here, so A reaches the superclass only
   * through this method.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable Drawable errorDrawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{errorDrawable}, this, changeQuickRedirect, false, 354, new Class[]{Drawable.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.A(errorDrawable);
  }

  /**
   * Deprecated URL entry; this method consults the proxy, but the load(URL) it forwards to does
   * not, before super.v1_3.
   */
  @Override
  @Deprecated
  @CheckResult
  public Object b(@Nullable URL model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 425, new Class[]{URL.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Calls super.B; the local B forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fitCenter() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 375, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.B();
  }

  /**
   * Drawable model entry returning Object; forwards to load(Drawable), ending in super.p1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object c(@Nullable Drawable model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 430, new Class[]{Drawable.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Calls super.C; the local C forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{decodeFormat}, this, changeQuickRedirect, false, 368, new Class[]{DecodeFormat.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.C(decodeFormat);
  }

  /**
   * Object.clone is answered with cloneRequest, so the result comes from super.a1_2 rather than a
   * field-by-field copy. Neither path shown throws CloneNotSupportedException.
   */
  @CheckResult
  @Override
  public Object clone() throws CloneNotSupportedException {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 476, new Class[0], Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : cloneRequest();
  }

  /**
   * Forwards to load(Object), which calls super.t1_2, so an Object model never reaches the
   * type-specific load overloads.
   */
  @Override
  @CheckResult
  @NonNull
  public Object d(@Nullable Object model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 423, new Class[]{Object.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * With a raw RequestBuilder argument, error(RequestBuilder) is selected over the int and
   * Drawable overloads. That method calls super.d1, and its result is widened back to
   * RequestBuilder.
   */
  @Override
  @NonNull
  public RequestBuilder d1(@Nullable RequestBuilder thumbnailRequest) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false, 418, new Class[]{RequestBuilder.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) error(thumbnailRequest);
  }

  /**
   * IntRange from 0 is advisory; the long is boxed as Long for the proxy and passed unchanged to
   * super.F.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> frame(
      @IntRange(
          from = 0
      ) long frameTimeMicros) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(frameTimeMicros)}, this, changeQuickRedirect, false, 367, new Class[]{long.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.F(frameTimeMicros);
  }

  /**
   * Uri model entry; forwards to load(Uri), which calls super.q1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object e(@Nullable Uri model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 428, new Class[]{Uri.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Forwards to getDownloadOnlyRequest and never reaches super.e1, so on the normal path the
   * result is a new File-typed GlideRequest built from this one.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder e1() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 404, new Class[0], RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) getDownloadOnlyRequest();
  }

  /**
   * Builds a GlideRequest typed to File from this builder, using the copying constructor, then
   * passes RequestBuilder.Q1 through apply. The returned builder is a separate object from this.
   */
  @CheckResult
  @NonNull
  public GlideRequest<File> getDownloadOnlyRequest() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 345, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : new GlideRequest<>(File.class, this).apply(RequestBuilder.Q1);
  }

  /**
   * Byte array model; forwards to load(byte[]), which calls super.w1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object f(@Nullable byte[] model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 424, new Class[]{byte[].class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Calls super.n1, a separate superclass method from the super.V0 used by addListener; the local
   * n1 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 389, new Class[]{RequestListener.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.n1(requestListener);
  }

  /**
   * Bitmap model entry; forwards to load(Bitmap), ending in super.o1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object g(@Nullable Bitmap model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 431, new Class[]{Bitmap.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Calls super.o1_2; the local o1_2 forwards here, so the super qualifier prevents a loop.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 396, new Class[]{Bitmap.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.o1_2(bitmap);
  }

  /**
   * Integer resource model entry; load(Integer) is picked by the boxed parameter type and ends in
   * super.s1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object h(@DrawableRes @Nullable @RawRes Integer model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 426, new Class[]{Integer.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : load(model);
  }

  /**
   * Calls super.p1_2; the local p1_2 and c both forward here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 397, new Class[]{Drawable.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.p1_2(drawable);
  }

  /**
   * Calls super.q1_2; reached from e and from the local q1_2.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 399, new Class[]{Uri.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.q1_2(uri);
  }

  /**
   * Raw options override that shares apply with W0_2, so on the normal path it ends in super.W0_2
   * and never in super.j.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions j(@NonNull BaseRequestOptions options) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 432, new Class[]{BaseRequestOptions.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : apply(options);
  }

  /**
   * Calls super.r1_2; a and the local r1_2 both forward here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 400, new Class[]{File.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.r1_2(model);
  }

  /**
   * Calls super.s1_2; the proxy type array lists Integer.class, the boxed type, matching the
   * parameter.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(
          @DrawableRes @Nullable @RawRes Integer model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 401, new Class[]{Integer.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.s1_2(model);
  }

  /**
   * Forwards to centerCrop, which calls super.l.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions l() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 447, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : centerCrop();
  }

  /**
   * Calls super.t1_2; a caller holding a String statically typed as Object lands here rather than
   * in load(String).
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 395, new Class[]{Object.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.t1_2(model);
  }

  /**
   * Overrides the base String entry with an Object return type and forwards to loadString, so both
   * String paths end in super.u1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public Object load(@Nullable String model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 429, new Class[]{String.class}, Object.class);
    return patchProxyResult.isSupported ? patchProxyResult.result : loadString(model);
  }

  /**
   * Forwards to centerInside, which calls super.m.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions m() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 443, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : centerInside();
  }

  /**
   * The distinct name keeps this typed String load apart from load(String), which must keep its
   * overridden signature. It calls super.u1_2.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> loadString(@Nullable String string) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 398, new Class[]{String.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.u1_2(string);
  }

  /**
   * Forwards to circleCrop, which calls super.n.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions n() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 441, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : circleCrop();
  }

  /**
   * Forwards to listener, so this path ends in super.n1.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder n1(
      @Nullable RequestListener requestListener) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 420, new Class[]{RequestListener.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : listener(requestListener);
  }

  /**
   * Deprecated and proxy-free; b and v1_3 both reach super.v1_3 through this method after their
   * own proxy checks.
   */
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.v1_3(url);
  }

  /**
   * Another copy entry; forwards to cloneRequest, so it ends in super.a1_2, never super.o_4.
   */
  @Override
  @CheckResult
  public BaseRequestOptions o_4() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 458, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : cloneRequest();
  }

  /**
   * Flag encoded as Byte for the proxy, then forwarded to skipMemoryCache, which calls super.o0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions o0(boolean skip) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(skip ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 472, new Class[]{boolean.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : skipMemoryCache(skip);
  }

  /**
   * Forwards to load(Bitmap), which calls super.o1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder o1_2(@Nullable Bitmap model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 413, new Class[]{Bitmap.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(model);
  }

  /**
   * Calls super.w1_2; f and the local w1_2 both forward here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 402, new Class[]{byte[].class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.w1_2(model);
  }

  /**
   * Forwards the raw Class to decode, which calls super.p.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions p(@NonNull Class resourceClass) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, 456, new Class[]{Class.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : decode(resourceClass);
  }

  /**
   * Forwards to optionalCenterCrop, which calls super.p0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions p0() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 448, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : optionalCenterCrop();
  }

  /**
   * Forwards to load(Drawable), which calls super.p1_2.
   */
  @CheckResult
  @NonNull
  @Override
  public RequestBuilder p1_2(@Nullable Drawable drawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 412, new Class[]{Drawable.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : load(drawable);
  }

  /**
   * Calls super.o0; the local o0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(skip ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 349, new Class[]{boolean.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.o0(skip);
  }

  /**
   * Forwards to disallowHardwareConfig, which calls super.q.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions q() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 451, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : disallowHardwareConfig();
  }

  /**
   * Forwards to optionalCenterInside, which calls super.q0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions q0() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 444, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : optionalCenterInside();
  }

  /**
   * Forwards to load(Uri), which calls super.q1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder q1_2(@Nullable Uri uri) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 410, new Class[]{Uri.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(uri);
  }

  /**
   * Calls super.p0; the local p0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 372, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.p0();
  }

  /**
   * Forwards to diskCacheStrategy, which calls super.r.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions r(@NonNull DiskCacheStrategy strategy) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 471, new Class[]{DiskCacheStrategy.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : diskCacheStrategy(strategy);
  }

  /**
   * Forwards to optionalCircleCrop, which calls super.r0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions r0() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 442, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : optionalCircleCrop();
  }

  /**
   * Forwards to load(File), which calls super.r1_2.
   */
  @CheckResult
  @NonNull
  @Override
  public RequestBuilder r1_2(@Nullable File model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 409, new Class[]{File.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(model);
  }

  /**
   * Calls super.q0; the local q0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterInside() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 376, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.q0();
  }

  /**
   * Forwards to dontAnimate, which calls super.s.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions s() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 433, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : dontAnimate();
  }

  /**
   * Forwards to optionalFitCenter, which calls super.s0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions s0() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 446, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : optionalFitCenter();
  }

  /**
   * Forwards to load(Integer), which calls super.s1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder s1_2(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, 408, new Class[]{Integer.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(resourceId);
  }

  /**
   * Calls super.r0; the local r0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 378, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.r0();
  }

  /**
   * Forwards to dontTransform, which calls super.t.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions t() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 434, new Class[0], BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : dontTransform();
  }

  /**
   * Forwards to load(Object), which calls super.t1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder t1_2(@Nullable Object model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 414, new Class[]{Object.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(model);
  }

  /**
   * Calls super.s0; the local s0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalFitCenter() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 374, new Class[0], GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.s0();
  }

  /**
   * Forwards to downsample, which calls super.u.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions u(@NonNull DownsampleStrategy strategy) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 450, new Class[]{DownsampleStrategy.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : downsample(strategy);
  }

  /**
   * A raw Transformation selects the Bitmap-typed optionalTransform, which calls super.u0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions u0(@NonNull Transformation transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 437, new Class[]{Transformation.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : optionalTransform(transformation);
  }

  /**
   * Forwards to loadString, which calls super.u1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder u1_2(@Nullable String string) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 411, new Class[]{String.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : loadString(string);
  }

  /**
   * Calls super.u0; the local u0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 382, new Class[]{Transformation.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.u0(transformation);
  }

  /**
   * Forwards to encodeFormat, which calls super.v.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions v(@NonNull Bitmap.CompressFormat format) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 455, new Class[]{Bitmap.CompressFormat.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : encodeFormat(format);
  }

  /**
   * Forwards to the proxy-free load(URL), which calls super.v1_3, so this path has exactly one
   * proxy check.
   */
  @Deprecated
  @Override
  @CheckResult
  public RequestBuilder v1_3(@Nullable URL model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 407, new Class[]{URL.class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(model);
  }

  /**
   * Generic form tying resourceClass and transformation to one Y; calls super.w0, and the local w0
   * forwards here.
   */
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this, changeQuickRedirect, false, 383, new Class[]{Class.class, Transformation.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.w0(resourceClass, transformation);
  }

  /**
   * Forwards to encodeQuality, which calls super.w; the 0 to 100 range is not checked in either
   * method.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions w(
      @IntRange(
          from = 0,
          to = 100
      ) int value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 454, new Class[]{int.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : encodeQuality(value);
  }

  /**
   * Raw override that forwards to the generic optionalTransform, ending in super.w0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions w0(@NonNull Class resourceClass,
      @NonNull Transformation transformation) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this, changeQuickRedirect, false, 436, new Class[]{Class.class, Transformation.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : optionalTransform(resourceClass, transformation);
  }

  /**
   * Forwards to load(byte[]), which calls super.w1_2.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder w1_2(@Nullable byte[] model) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 406, new Class[]{byte[].class}, RequestBuilder.class);
    return patchProxyResult.isSupported ? (RequestBuilder) patchProxyResult.result : (RequestBuilder) load(model);
  }

  /**
   * Single-size override; calls super.x0. The two-argument form uses super.y0 instead.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> override(int value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 361, new Class[]{int.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.x0(value);
  }

  /**
   * Forwards to placeholder(int), which calls super.x.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions x(@DrawableRes int resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 464, new Class[]{int.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : placeholder(resourceId);
  }

  /**
   * Forwards to override(int), which calls super.x0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions x0(int value) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 460, new Class[]{int.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : override(value);
  }

  /**
   * The type array uses Integer.TYPE, the same Class object as int.class, for both dimensions; the
   * values then go to super.y0 unchanged.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 360, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.y0(width, height);
  }

  /**
   * Forwards to placeholder(Drawable), which calls super.y.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions y(@Nullable Drawable drawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 465, new Class[]{Drawable.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : placeholder(drawable);
  }

  /**
   * Forwards to override(int, int); for example, 200 and 100 reach super.y0 as width 200 and
   * height 100.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions y0(int width, int height) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 461, new Class[]{Integer.TYPE, Integer.TYPE}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : override(width, height);
  }

  /**
   * Resource-id fallback; calls super.z0, and the local z0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fallback(
      @DrawableRes int resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 353, new Class[]{int.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.z0(resourceId);
  }

  /**
   * Forwards to error(int), which calls super.z.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions z(@DrawableRes int resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 466, new Class[]{int.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : error(resourceId);
  }

  /**
   * Forwards to fallback(int), which calls super.z0.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions z0(
      @DrawableRes int resourceId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 468, new Class[]{int.class}, BaseRequestOptions.class);
    return patchProxyResult.isSupported ? (BaseRequestOptions) patchProxyResult.result : fallback(resourceId);
  }

  /**
   * Drawable fallback; calls super.A0, and the local A0 forwards here.
   */
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 352, new Class[]{Drawable.class}, GlideRequest.class);
    return patchProxyResult.isSupported ? (GlideRequest) patchProxyResult.result : (GlideRequest<TranscodeType>) super.A0(drawable);
  }

  /**
   * Primary constructor: passes the Glide instance, request manager, transcode class and context
   * to the superclass constructor without consulting the proxy.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}

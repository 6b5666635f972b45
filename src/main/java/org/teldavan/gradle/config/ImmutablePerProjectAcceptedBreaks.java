package org.teldavan.gradle.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "PerProjectAcceptedBreaks", generator = "Immutables")
@Immutable
final class ImmutablePerProjectAcceptedBreaks extends PerProjectAcceptedBreaks {
  private final SortedMap<GroupAndName, SortedSet<AcceptedBreak>> acceptedBreaks;

  private ImmutablePerProjectAcceptedBreaks(
      SortedMap<GroupAndName, SortedSet<AcceptedBreak>> acceptedBreaks) {
    this.acceptedBreaks = acceptedBreaks;
  }

  /**
   * @return The value of the {@code acceptedBreaks} attribute
   */
  @JsonProperty("acceptedBreaks")
  @JsonValue
  @Override
  protected SortedMap<GroupAndName, SortedSet<AcceptedBreak>> acceptedBreaks() {
    return acceptedBreaks;
  }

  public final ImmutablePerProjectAcceptedBreaks withAcceptedBreaks(Map<? extends GroupAndName, ? extends SortedSet<AcceptedBreak>> entries) {
    if (this.acceptedBreaks == entries) return this;
    SortedMap<GroupAndName, SortedSet<AcceptedBreak>> newValue = createUnmodifiableSortedMap(false, true, false, entries);
    return new ImmutablePerProjectAcceptedBreaks(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePerProjectAcceptedBreaks
        && equalTo(0, (ImmutablePerProjectAcceptedBreaks) another);
  }

  private boolean equalTo(int synthetic, ImmutablePerProjectAcceptedBreaks another) {
    return acceptedBreaks.equals(another.acceptedBreaks);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + acceptedBreaks.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PerProjectAcceptedBreaks{"
        + "acceptedBreaks=" + acceptedBreaks
        + "}";
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePerProjectAcceptedBreaks fromJson(SortedMap<GroupAndName, SortedSet<AcceptedBreak>> jsonValue) {
    PerProjectAcceptedBreaks.Builder builder = new PerProjectAcceptedBreaks.Builder();
    builder.putAllAcceptedBreaks(jsonValue);
    return (ImmutablePerProjectAcceptedBreaks) builder.build();
  }

  public static PerProjectAcceptedBreaks copyOf(PerProjectAcceptedBreaks instance) {
    if (instance instanceof ImmutablePerProjectAcceptedBreaks) {
      return (ImmutablePerProjectAcceptedBreaks) instance;
    }
    return new PerProjectAcceptedBreaks.Builder()
        .from(instance)
        .build();
  }

  @NotThreadSafe
  @Generated(from = "PerProjectAcceptedBreaks", generator = "Immutables")
  static class Builder {
    private Map<GroupAndName, SortedSet<AcceptedBreak>> acceptedBreaks = new LinkedHashMap<>();

    Builder() {
      if (!(this instanceof PerProjectAcceptedBreaks.Builder)) throw new UnsupportedOperationException("Use: new PerProjectAcceptedBreaks.Builder()");
    }

    @CanIgnoreReturnValue 
    public final PerProjectAcceptedBreaks.Builder from(PerProjectAcceptedBreaks instance) {
      Objects.requireNonNull(instance, "instance");
      putAllAcceptedBreaks(instance.acceptedBreaks());
      return (PerProjectAcceptedBreaks.Builder) this;
    }

    @CanIgnoreReturnValue 
    public final PerProjectAcceptedBreaks.Builder putAcceptedBreaks(GroupAndName key, SortedSet<AcceptedBreak> value) {
      this.acceptedBreaks.put(
          Objects.requireNonNull(key, "acceptedBreaks key"),
          Objects.requireNonNull(value, value == null ? "acceptedBreaks value for key: " + key : null));
      return (PerProjectAcceptedBreaks.Builder) this;
    }

    @CanIgnoreReturnValue 
    public final PerProjectAcceptedBreaks.Builder putAcceptedBreaks(Map.Entry<? extends GroupAndName, ? extends SortedSet<AcceptedBreak>> entry) {
      GroupAndName k = entry.getKey();
      SortedSet<AcceptedBreak> v = entry.getValue();
      this.acceptedBreaks.put(
          Objects.requireNonNull(k, "acceptedBreaks key"),
          Objects.requireNonNull(v, v == null ? "acceptedBreaks value for key: " + k : null));
      return (PerProjectAcceptedBreaks.Builder) this;
    }

    @JsonProperty("acceptedBreaks")
    @CanIgnoreReturnValue
    public final PerProjectAcceptedBreaks.Builder acceptedBreaks(Map<? extends GroupAndName, ? extends SortedSet<AcceptedBreak>> entries) {
      this.acceptedBreaks.clear();
      return putAllAcceptedBreaks(entries);
    }

    @CanIgnoreReturnValue 
    public final PerProjectAcceptedBreaks.Builder putAllAcceptedBreaks(Map<? extends GroupAndName, ? extends SortedSet<AcceptedBreak>> entries) {
      for (Map.Entry<? extends GroupAndName, ? extends SortedSet<AcceptedBreak>> e : entries.entrySet()) {
        GroupAndName k = e.getKey();
        SortedSet<AcceptedBreak> v = e.getValue();
        this.acceptedBreaks.put(
            Objects.requireNonNull(k, "acceptedBreaks key"),
            Objects.requireNonNull(v, v == null ? "acceptedBreaks value for key: " + k : null));
      }
      return (PerProjectAcceptedBreaks.Builder) this;
    }

    public PerProjectAcceptedBreaks build() {
      return new ImmutablePerProjectAcceptedBreaks(createUnmodifiableSortedMap(false, false, false, acceptedBreaks));
    }
  }

  private static <K extends Comparable<? super K>, V> NavigableMap<K, V> createUnmodifiableSortedMap(
      boolean reverse,
      boolean checkNulls,
      boolean skipNulls,
      Map<? extends K, ? extends V> map) {
    TreeMap<K, V> sortedMap = reverse ? new TreeMap<>(Collections.reverseOrder()) : new TreeMap<>();
    if (checkNulls || skipNulls) {
      for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
        K k = e.getKey();
        V v = e.getValue();
        if (skipNulls) {
          if (k == null || v == null) continue;
        } else if (checkNulls) {
          Objects.requireNonNull(k, "key");
          Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
        }
        sortedMap.put(k, v);
      }
    } else {
      sortedMap.putAll(map);
    }
    return Collections.unmodifiableNavigableMap(sortedMap);
  }
}

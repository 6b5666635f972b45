package org.teldavan.gradle;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.File;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "ResolveOldApi.OldApi", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableOldApi implements ResolveOldApi.OldApi {
  private final ImmutableSet<File> jars;
  private final ImmutableSet<File> dependencyJars;

  private ImmutableOldApi(ImmutableSet<File> jars, ImmutableSet<File> dependencyJars) {
    this.jars = jars;
    this.dependencyJars = dependencyJars;
  }

  @Override
  public ImmutableSet<File> jars() {
    return jars;
  }

  @Override
  public ImmutableSet<File> dependencyJars() {
    return dependencyJars;
  }

  public final ImmutableOldApi withJars(File... elements) {
    ImmutableSet<File> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableOldApi(newValue, this.dependencyJars);
  }

  public final ImmutableOldApi withJars(Iterable<? extends File> elements) {
    if (this.jars == elements) return this;
    ImmutableSet<File> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableOldApi(newValue, this.dependencyJars);
  }

  public final ImmutableOldApi withDependencyJars(File... elements) {
    ImmutableSet<File> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableOldApi(this.jars, newValue);
  }

  public final ImmutableOldApi withDependencyJars(Iterable<? extends File> elements) {
    if (this.dependencyJars == elements) return this;
    ImmutableSet<File> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableOldApi(this.jars, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOldApi
        && equalTo(0, (ImmutableOldApi) another);
  }

  private boolean equalTo(int unused, ImmutableOldApi another) {
    return jars.equals(another.jars)
        && dependencyJars.equals(another.dependencyJars);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + jars.hashCode();
    h += (h << 5) + dependencyJars.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OldApi")
        .omitNullValues()
        .add("jars", jars)
        .add("dependencyJars", dependencyJars)
        .toString();
  }

  public static ImmutableOldApi copyOf(ResolveOldApi.OldApi instance) {
    if (instance instanceof ImmutableOldApi) {
      return (ImmutableOldApi) instance;
    }
    return new ResolveOldApi.OldApi.Builder()
        .from(instance)
        .build();
  }

  @Generated(from = "ResolveOldApi.OldApi", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private ImmutableSet.Builder<File> jars = ImmutableSet.builder();
    private ImmutableSet.Builder<File> dependencyJars = ImmutableSet.builder();

    public Builder() {
      if (!(this instanceof ResolveOldApi.OldApi.Builder)) {
        throw new UnsupportedOperationException("Use: new ResolveOldApi.OldApi.Builder()");
      }
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder from(ResolveOldApi.OldApi instance) {
      Objects.requireNonNull(instance, "instance");
      addAllJars(instance.jars());
      addAllDependencyJars(instance.dependencyJars());
      return (ResolveOldApi.OldApi.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder addJars(File element) {
      this.jars.add(element);
      return (ResolveOldApi.OldApi.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder addJars(File... elements) {
      this.jars.add(elements);
      return (ResolveOldApi.OldApi.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder jars(Iterable<? extends File> elements) {
      this.jars = ImmutableSet.builder();
      return addAllJars(elements);
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder addAllJars(Iterable<? extends File> elements) {
      this.jars.addAll(elements);
      return (ResolveOldApi.OldApi.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder addDependencyJars(File element) {
      this.dependencyJars.add(element);
      return (ResolveOldApi.OldApi.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder addDependencyJars(File... elements) {
      this.dependencyJars.add(elements);
      return (ResolveOldApi.OldApi.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder dependencyJars(Iterable<? extends File> elements) {
      this.dependencyJars = ImmutableSet.builder();
      return addAllDependencyJars(elements);
    }

    @CanIgnoreReturnValue
    public final ResolveOldApi.OldApi.Builder addAllDependencyJars(Iterable<? extends File> elements) {
      this.dependencyJars.addAll(elements);
      return (ResolveOldApi.OldApi.Builder) this;
    }

    public ImmutableOldApi build() {
      return new ImmutableOldApi(jars.build(), dependencyJars.build());
    }
  }
}

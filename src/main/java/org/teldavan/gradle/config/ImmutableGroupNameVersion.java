package org.teldavan.gradle.config;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "GroupNameVersion", generator = "Immutables")
@Immutable
final class ImmutableGroupNameVersion implements GroupNameVersion, Serializable {
  private final GroupAndName groupAndName;
  private final Version version;

  private ImmutableGroupNameVersion(GroupAndName groupAndName, Version version) {
    this.groupAndName = groupAndName;
    this.version = version;
  }

  @Override
  public GroupAndName groupAndName() {
    return groupAndName;
  }

  @Override
  public Version version() {
    return version;
  }

  public final ImmutableGroupNameVersion withGroupAndName(GroupAndName value) {
    if (this.groupAndName == value) return this;
    GroupAndName newValue = Objects.requireNonNull(value, "groupAndName");
    return new ImmutableGroupNameVersion(newValue, this.version);
  }

  public final ImmutableGroupNameVersion withVersion(Version value) {
    if (this.version == value) return this;
    Version newValue = Objects.requireNonNull(value, "version");
    return new ImmutableGroupNameVersion(this.groupAndName, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGroupNameVersion
        && equalTo(0, (ImmutableGroupNameVersion) another);
  }

  private boolean equalTo(int synthetic, ImmutableGroupNameVersion another) {
    return groupAndName.equals(another.groupAndName)
        && version.equals(another.version);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + groupAndName.hashCode();
    h += (h << 5) + version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GroupNameVersion{"
        + "groupAndName=" + groupAndName
        + ", version=" + version
        + "}";
  }

  public static GroupNameVersion copyOf(GroupNameVersion instance) {
    if (instance instanceof ImmutableGroupNameVersion) {
      return (ImmutableGroupNameVersion) instance;
    }
    return new GroupNameVersion.Builder()
        .from(instance)
        .build();
  }

  @Generated(from = "GroupNameVersion", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableGroupNameVersion instance) {
      List<String> names = new ArrayList<>(2);
      List<Object> values = new ArrayList<>(2);
      names.add("groupAndName");
      values.add(instance.groupAndName());
      names.add("version");
      values.add(instance.version());

      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      GroupNameVersion.Builder builder = new GroupNameVersion.Builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("groupAndName".equals(name))
          builder.groupAndName((GroupAndName) toSingle("groupAndName", values[i]));
        else if ("version".equals(name))
          builder.version((Version) toSingle("version", values[i]));
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        else throw new IllegalStateException(
            "Cannot extract scalar value for attribute '" + attribute + "' from array of length " +
                elements.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  @NotThreadSafe
  @Generated(from = "GroupNameVersion", generator = "Immutables")
  static class Builder {
    private static final long INIT_BIT_GROUP_AND_NAME = 0x1L;
    private static final long INIT_BIT_VERSION = 0x2L;
    private long initBits = 0x3L;

    private @Nullable GroupAndName groupAndName;
    private @Nullable Version version;

    Builder() {
      if (!(this instanceof GroupNameVersion.Builder)) throw new UnsupportedOperationException("Use: new GroupNameVersion.Builder()");
    }

    @CanIgnoreReturnValue 
    public final GroupNameVersion.Builder from(GroupNameVersion instance) {
      Objects.requireNonNull(instance, "instance");
      groupAndName(instance.groupAndName());
      version(instance.version());
      return (GroupNameVersion.Builder) this;
    }

    @CanIgnoreReturnValue 
    public final GroupNameVersion.Builder groupAndName(GroupAndName groupAndName) {
      this.groupAndName = Objects.requireNonNull(groupAndName, "groupAndName");
      initBits &= ~INIT_BIT_GROUP_AND_NAME;
      return (GroupNameVersion.Builder) this;
    }

    @CanIgnoreReturnValue 
    public final GroupNameVersion.Builder version(Version version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return (GroupNameVersion.Builder) this;
    }

    public GroupNameVersion build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGroupNameVersion(groupAndName, version);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GROUP_AND_NAME) != 0) attributes.add("groupAndName");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build GroupNameVersion, some of required attributes are not set " + attributes;
    }
  }
}

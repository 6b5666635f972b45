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
@Generated(from = "GroupAndName", generator = "Immutables")
@Immutable
final class ImmutableGroupAndName implements GroupAndName, Serializable {
  private final String group;
  private final String name;

  private ImmutableGroupAndName(String group, String name) {
    this.group = group;
    this.name = name;
  }

  @Override
  public String group() {
    return group;
  }

  @Override
  public String name() {
    return name;
  }

  public final ImmutableGroupAndName withGroup(String value) {
    String newValue = Objects.requireNonNull(value, "group");
    if (this.group.equals(newValue)) return this;
    return new ImmutableGroupAndName(newValue, this.name);
  }

  public final ImmutableGroupAndName withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableGroupAndName(this.group, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGroupAndName
        && equalTo(0, (ImmutableGroupAndName) another);
  }

  private boolean equalTo(int synthetic, ImmutableGroupAndName another) {
    return group.equals(another.group)
        && name.equals(another.name);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + group.hashCode();
    h += (h << 5) + name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GroupAndName{"
        + "group=" + group
        + ", name=" + name
        + "}";
  }

  public static GroupAndName copyOf(GroupAndName instance) {
    if (instance instanceof ImmutableGroupAndName) {
      return (ImmutableGroupAndName) instance;
    }
    return new GroupAndName.Builder()
        .from(instance)
        .build();
  }

  @Generated(from = "GroupAndName", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableGroupAndName instance) {
      List<String> names = new ArrayList<>(2);
      List<Object> values = new ArrayList<>(2);
      names.add("group");
      values.add(instance.group());
      names.add("name");
      values.add(instance.name());

      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      GroupAndName.Builder builder = new GroupAndName.Builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("group".equals(name))
          builder.group((String) toSingle("group", values[i]));
        else if ("name".equals(name))
          builder.name((String) toSingle("name", values[i]));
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
  @Generated(from = "GroupAndName", generator = "Immutables")
  static class Builder {
    private static final long INIT_BIT_GROUP = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String group;
    private @Nullable String name;

    Builder() {
      if (!(this instanceof GroupAndName.Builder)) throw new UnsupportedOperationException("Use: new GroupAndName.Builder()");
    }

    @CanIgnoreReturnValue 
    public final GroupAndName.Builder from(GroupAndName instance) {
      Objects.requireNonNull(instance, "instance");
      group(instance.group());
      name(instance.name());
      return (GroupAndName.Builder) this;
    }

    @CanIgnoreReturnValue 
    public final GroupAndName.Builder group(String group) {
      this.group = Objects.requireNonNull(group, "group");
      initBits &= ~INIT_BIT_GROUP;
      return (GroupAndName.Builder) this;
    }

    @CanIgnoreReturnValue 
    public final GroupAndName.Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return (GroupAndName.Builder) this;
    }

    public GroupAndName build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGroupAndName(group, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build GroupAndName, some of required attributes are not set " + attributes;
    }
  }
}

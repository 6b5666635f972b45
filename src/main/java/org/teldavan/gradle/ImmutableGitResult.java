package org.teldavan.gradle;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GitVersionUtils.GitResult", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
final class ImmutableGitResult implements GitVersionUtils.GitResult {
  private final int exitCode;
  private final String stdout;
  private final String stderr;
  private final ImmutableList<String> command;

  private ImmutableGitResult(
      int exitCode,
      String stdout,
      String stderr,
      ImmutableList<String> command) {
    this.exitCode = exitCode;
    this.stdout = stdout;
    this.stderr = stderr;
    this.command = command;
  }

  /**
   * @return The value of the {@code exitCode} attribute
   */
  @Override
  public int exitCode() {
    return exitCode;
  }

  /**
   * @return The value of the {@code stdout} attribute
   */
  @Override
  public String stdout() {
    return stdout;
  }

  /**
   * @return The value of the {@code stderr} attribute
   */
  @Override
  public String stderr() {
    return stderr;
  }

  /**
   * @return The value of the {@code command} attribute
   */
  @Override
  public ImmutableList<String> command() {
    return command;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GitVersionUtils.GitResult#exitCode() exitCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for exitCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGitResult withExitCode(int value) {
    if (this.exitCode == value) return this;
    return new ImmutableGitResult(value, this.stdout, this.stderr, this.command);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GitVersionUtils.GitResult#stdout() stdout} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stdout
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGitResult withStdout(String value) {
    String newValue = Objects.requireNonNull(value, "stdout");
    if (this.stdout.equals(newValue)) return this;
    return new ImmutableGitResult(this.exitCode, newValue, this.stderr, this.command);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GitVersionUtils.GitResult#stderr() stderr} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stderr
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGitResult withStderr(String value) {
    String newValue = Objects.requireNonNull(value, "stderr");
    if (this.stderr.equals(newValue)) return this;
    return new ImmutableGitResult(this.exitCode, this.stdout, newValue, this.command);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GitVersionUtils.GitResult#command() command}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGitResult withCommand(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGitResult(this.exitCode, this.stdout, this.stderr, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GitVersionUtils.GitResult#command() command}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of command elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGitResult withCommand(Iterable<String> elements) {
    if (this.command == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGitResult(this.exitCode, this.stdout, this.stderr, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGitResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGitResult
        && equalTo(0, (ImmutableGitResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableGitResult another) {
    return exitCode == another.exitCode
        && stdout.equals(another.stdout)
        && stderr.equals(another.stderr)
        && command.equals(another.command);
  }

  /**
   * Computes a hash code from attributes: {@code exitCode}, {@code stdout}, {@code stderr}, {@code command}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + exitCode;
    h += (h << 5) + stdout.hashCode();
    h += (h << 5) + stderr.hashCode();
    h += (h << 5) + command.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GitResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GitResult")
        .omitNullValues()
        .add("exitCode", exitCode)
        .add("stdout", stdout)
        .add("stderr", stderr)
        .add("command", command)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GitVersionUtils.GitResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GitResult instance
   */
  public static ImmutableGitResult copyOf(GitVersionUtils.GitResult instance) {
    if (instance instanceof ImmutableGitResult) {
      return (ImmutableGitResult) instance;
    }
    return new GitVersionUtils.GitResult.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableGitResult ImmutableGitResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GitVersionUtils.GitResult", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_EXIT_CODE = 0x1L;
    private static final long INIT_BIT_STDOUT = 0x2L;
    private static final long INIT_BIT_STDERR = 0x4L;
    private long initBits = 0x7L;

    private int exitCode;
    private @Nullable String stdout;
    private @Nullable String stderr;
    private ImmutableList.Builder<String> command = ImmutableList.builder();

    /**
     * Creates a builder for {@link ImmutableGitResult ImmutableGitResult} instances.
     * <pre>
     * new GitVersionUtils.GitResult.Builder()
     *    .exitCode(int) // required {@link GitVersionUtils.GitResult#exitCode() exitCode}
     *    .stdout(String) // required {@link GitVersionUtils.GitResult#stdout() stdout}
     *    .stderr(String) // required {@link GitVersionUtils.GitResult#stderr() stderr}
     *    .addCommand|addAllCommand(String) // {@link GitVersionUtils.GitResult#command() command} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof GitVersionUtils.GitResult.Builder)) throw new UnsupportedOperationException("Use: new GitVersionUtils.GitResult.Builder()");
    }

    /**
     * Fill a builder with attribute values from the provided {@code GitResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Map} and {@code Collection} elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder from(GitVersionUtils.GitResult instance) {
      Objects.requireNonNull(instance, "instance");
      exitCode(instance.exitCode());
      stdout(instance.stdout());
      stderr(instance.stderr());
      addAllCommand(instance.command());
      return (GitVersionUtils.GitResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link GitVersionUtils.GitResult#exitCode() exitCode} attribute.
     * @param exitCode The value for exitCode 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder exitCode(int exitCode) {
      this.exitCode = exitCode;
      initBits &= ~INIT_BIT_EXIT_CODE;
      return (GitVersionUtils.GitResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link GitVersionUtils.GitResult#stdout() stdout} attribute.
     * @param stdout The value for stdout 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder stdout(String stdout) {
      this.stdout = Objects.requireNonNull(stdout, "stdout");
      initBits &= ~INIT_BIT_STDOUT;
      return (GitVersionUtils.GitResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link GitVersionUtils.GitResult#stderr() stderr} attribute.
     * @param stderr The value for stderr 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder stderr(String stderr) {
      this.stderr = Objects.requireNonNull(stderr, "stderr");
      initBits &= ~INIT_BIT_STDERR;
      return (GitVersionUtils.GitResult.Builder) this;
    }

    /**
     * Adds one element to {@link GitVersionUtils.GitResult#command() command} list.
     * @param element A command element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder addCommand(String element) {
      this.command.add(element);
      return (GitVersionUtils.GitResult.Builder) this;
    }

    /**
     * Adds elements to {@link GitVersionUtils.GitResult#command() command} list.
     * @param elements An array of command elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder addCommand(String... elements) {
      this.command.add(elements);
      return (GitVersionUtils.GitResult.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link GitVersionUtils.GitResult#command() command} list.
     * @param elements An iterable of command elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder command(Iterable<String> elements) {
      this.command = ImmutableList.builder();
      return addAllCommand(elements);
    }

    /**
     * Adds elements to {@link GitVersionUtils.GitResult#command() command} list.
     * @param elements An iterable of command elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final GitVersionUtils.GitResult.Builder addAllCommand(Iterable<String> elements) {
      this.command.addAll(elements);
      return (GitVersionUtils.GitResult.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableGitResult ImmutableGitResult}.
     * @return An immutable instance of GitResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGitResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGitResult(exitCode, stdout, stderr, command.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXIT_CODE) != 0) attributes.add("exitCode");
      if ((initBits & INIT_BIT_STDOUT) != 0) attributes.add("stdout");
      if ((initBits & INIT_BIT_STDERR) != 0) attributes.add("stderr");
      return "Cannot build GitResult, some of required attributes are not set " + attributes;
    }
  }
}

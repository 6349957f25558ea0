// Stand-in for the UMP (consent) SDK's generated factory: a Provider that builds its value from other providers.
package consent;

public interface InstanceFactory extends Provider {
}

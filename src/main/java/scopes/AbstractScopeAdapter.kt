package scopes

/**
 * Delegates every call to getWorkerScope(); the name listings and getContributedClassifier are
 * final, so subclasses may override only getContributedVariables, getContributedFunctions and
 * getContributedDescriptors.
 */
abstract class AbstractScopeAdapter : MemberScope {

    abstract fun getWorkerScope(): MemberScope

    final override fun getFunctionNames() = getWorkerScope().getFunctionNames()

    override fun getContributedVariables(name: Name, location: LookupLocation) =
        getWorkerScope().getContributedVariables(name, location)

    final override fun getVariableNames() = getWorkerScope().getVariableNames()

    override fun getContributedFunctions(name: Name, location: LookupLocation) =
        getWorkerScope().getContributedFunctions(name, location)

    final override fun getContributedClassifier(name: Name, location: LookupLocation) =
        getWorkerScope().getContributedClassifier(name, location)

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ) = getWorkerScope().getContributedDescriptors(kindFilter, nameFilter)

    final override fun getClassifierNames() = getWorkerScope().getClassifierNames()

    // Follows nested adapters down to the innermost scope.
    fun getActualScope(): MemberScope =
        if (getWorkerScope() is AbstractScopeAdapter) (getWorkerScope() as AbstractScopeAdapter).getActualScope()
        else getWorkerScope()

}

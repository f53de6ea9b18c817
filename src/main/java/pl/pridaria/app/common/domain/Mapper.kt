package pl.pridaria.app.common.domain

interface Mapper<I, O> {
    fun map(input: I): O
}

package anda.travel.driver.module.main.mine.help.problem.dagger;

// GENERATED CODE
class DaggerProblemComponent$1
{
}
